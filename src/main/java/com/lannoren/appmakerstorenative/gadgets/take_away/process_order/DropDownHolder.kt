/*
 * Binds one TADropDown to two views: a spinner row with a title and a Spinner, and a top row with
 * a label and an amount. On construction it fills the spinner with the drop-down's options through
 * TakeAwayDropDownsAdapter. Each selection stores the chosen option and then fires the optional
 * callback. setVisible and setAmount each change the top row's visibility, so whichever runs last
 * decides it.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.lannoren.appMuskegonChannelRadio.R
import com.lannoren.appmakerstorenative.adapters.TakeAwayDropDownsAdapter
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import java.util.Locale

class DropDownHolder(
        val topView: View,
        val spinnerView: View,
        val taDropDown: TADropDown,
        val currency: String?,
        onDropDownSelectedListener: (() -> Unit)?
) {

    var selectedOption: TADropDownOption? = null
    val tvTitle = spinnerView.findViewById<TextView>(R.id.tvTitle)
    val spinner = spinnerView.findViewById<Spinner>(R.id.spinner)
    val tvLabel = topView.findViewById<TextView>(R.id.tvLabel)
    val tvAmount = topView.findViewById<TextView>(R.id.tvAmount)

    init {
        setLabel(taDropDown.name)
        // A zero amount hides the top row, so a new holder shows only the spinner row until
        // setAmount gets a non-zero price.
        setAmount(0f)
        tvTitle.text = taDropDown.name
        val adapter = TakeAwayDropDownsAdapter(currency)
        spinner.adapter = adapter
        adapter.setData(taDropDown.options)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // selectedOption stays null until this listener first fires, and it is set before
                // the callback runs so the callback can read it.
                selectedOption = adapter.getItem(position)
                onDropDownSelectedListener?.invoke()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Showing makes the top row visible even when the amount is zero, so call setAmount afterwards
     * to keep a zero amount hidden.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            spinnerView.visibility = View.VISIBLE
            topView.visibility = View.VISIBLE
        } else {
            spinnerView.visibility = View.GONE
            topView.visibility = View.GONE
        }
    }

    fun setLabel(label: String) {
        tvLabel.text = "$label:"
    }

    fun setAmount(price: Float) {
        if (price == 0f) {
            topView.visibility = View.GONE
        } else {
            topView.visibility = View.VISIBLE
            // Locale.US fixes the decimal point, so a price of 3.5 with currency "EUR" shows as
            // "3.50 EUR".
            tvAmount.text = String.format(Locale.US, "%.2f %s", price, currency)
        }
    }
}
