/*
 * Binds DropDownHolder to the project's real summary and spinner row layouts and drives it through
 * setup, selection, amount and visibility. showDropDownRows places both rows in a vertical layout
 * inside an activity that is already set up. The test builds the holder over them and checks the
 * title, label and spinner rows. The main looper is idled after construction and after
 * setSelection, so queued main-thread work, such as the spinner's selection callback, runs before
 * the asserts.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lannoren.appMuskegonChannelRadio.R
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Inflates the project's summary row and spinner row by R.layout into a shown activity, as a
 * take-away screen holds them; returns (summary row, spinner row).
 */
fun showDropDownRows(): Pair<View, View> {
    // setup() takes the activity through create, start and resume, so the content set below
    // appears in a shown window.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The rows are inflated with no parent; they only gain one through addView below.
    val summaryRow = activity.layoutInflater.inflate(R.layout.item_take_away_drop_down_summary, null)
    val spinnerRow = activity.layoutInflater.inflate(R.layout.item_take_away_drop_down, null)
    activity.setContentView(LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(summaryRow)
        addView(spinnerRow)
    })
    return Pair(summaryRow, spinnerRow)
}

/** The drop-down row, bound to the project's two row layouts in a shown activity. */
@RunWith(RobolectricTestRunner::class)
class DropDownHolderTest {

    @Test
    fun showsPicksAndSummarisesTheOption() {
        val (summaryRow, spinnerRow) = showDropDownRows()
        val picked = mutableListOf<String?>()
        // lateinit lets the callback refer to holder before it is assigned; each time it runs, it
        // records the name of the option selected at that moment.
        lateinit var holder: DropDownHolder
        // Only the second option carries a price, 1.5f; the spinner row for the first option shows
        // just its name.
        val sizes = TADropDown("Size", listOf(TADropDownOption("Small"), TADropDownOption("Large", 1.5f)))
        holder = DropDownHolder(summaryRow, spinnerRow, sizes, "EUR") { picked.add(holder.selectedOption?.name) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Size", holder.tvTitle.text.toString())
        assertEquals("Size:", holder.tvLabel.text.toString())
        // The summary row starts hidden until an amount is set.
        assertEquals(View.GONE, summaryRow.visibility)
        // Each spinner row is built straight from the adapter; 1.5f with "EUR" renders as "Large
        // 1.50 EUR", two decimals and then the currency.
        val rows = (0 until 2).map { (holder.spinner.adapter.getView(it, null, holder.spinner) as TextView).text.toString() }
        assertEquals(listOf("Small", "Large 1.50 EUR"), rows)

        holder.spinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Large", holder.selectedOption!!.name)
        assertEquals("Large", picked.last())

        // 3.5f shows the summary row as "3.50 EUR"; 0f hides it again, so an amount of zero counts
        // as no amount.
        holder.setAmount(3.5f)
        assertEquals(View.VISIBLE, summaryRow.visibility)
        assertEquals("3.50 EUR", holder.tvAmount.text.toString())
        holder.setAmount(0f)
        assertEquals(View.GONE, summaryRow.visibility)

        // setVisible changes both rows together.
        holder.setVisible(false)
        assertEquals(listOf(View.GONE, View.GONE), listOf(summaryRow.visibility, spinnerRow.visibility))
        holder.setVisible(true)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(summaryRow.visibility, spinnerRow.visibility))
    }
}
