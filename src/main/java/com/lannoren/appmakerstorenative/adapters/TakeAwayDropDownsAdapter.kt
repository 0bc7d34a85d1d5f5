/*
 * Feeds a Spinner from a list that setData replaces and announces; the closed view and each
 * dropdown row go through the same bind step, which differs only in the platform layout it
 * inflates.
 */
package com.lannoren.appmakerstorenative.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import java.util.Locale

/**
 * Spinner adapter for the options of one TADropDown: each row shows the option's name, and its
 * price with the currency when the price is not zero.
 */
class TakeAwayDropDownsAdapter(val currency: String?) : BaseAdapter() {

    /**
     * Empty until setData is called, so the spinner shows no rows.
     */
    private var options: List<TADropDownOption> = listOf()

    fun setData(options: List<TADropDownOption>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): TADropDownOption = options[position]

    /**
     * Ids are positions, so they shift whenever setData swaps the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            bind(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun bind(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        // A recycled view is reused as is, so either layout must have a TextView root for the cast
        // below.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val option = getItem(position)
        (view as TextView).text = if (option.price == 0f) {
            option.name
        } else {
            // Locale.US keeps the point as the decimal mark: price 1.5f with currency EUR shows
            // the name, then 1.50 EUR.
            String.format(Locale.US, "%s %.2f %s", option.name, option.price, currency)
        }
        return view
    }
}
