/*
 * Runs the app's flow end to end in one test. A login goes through the blocking client and a card
 * list through the coroutine client, both answered from a queue on a local server. Then a size
 * drop-down's selection updates a summary row.
 */
package com.lannoren.appmakerstorenative

import android.os.Looper
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.ApiClient
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.DropDownHolder
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.showDropDownRows
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The example of the README: the app's use of this project. Robolectric is the Android host, and a
 * loopback MockWebServer answers for the platform server. Run by name: mvn -B test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner::class)
class AppExample {

    @Test
    fun run() {
        val server = MockWebServer()
        // Answers are served in enqueue order, so this one must match the first request, the
        // login; its snake_case keys fill camelCase fields through ApiClient's naming policy.
        server.enqueue(MockResponse().setBody("""{"id":7,"name":"Ann","api_session_token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""[{"id":1,"last4":"4242","brand":"visa"}]"""))
        server.start()
        val endpoint = "http://${server.hostName}:${server.port}"
        val user = ApiClient.lannorenApi(endpoint).endUserLogin(LoginModel("ann@example.org", "secret"))
        println("endUserLogin: id=${user.id} name=${user.name} api_session_token=${user.apiSessionToken}")
        val cards = runBlocking { ApiClient.subsApi(endpoint).getUserCards().await() }
        println("getUserCards: " + cards.joinToString { "${it.brand} ending ${it.last4}" })
        server.shutdown()

        val (summaryRow, spinnerRow) = showDropDownRows()
        lateinit var holder: DropDownHolder
        val sizes = TADropDown("Size", listOf(TADropDownOption("Small"), TADropDownOption("Large", 1.5f)))
        // lateinit lets the change callback refer to holder, which exists only after the
        // constructor returns; the callback passes the chosen option's price, 1.5 for the second
        // option, to setAmount.
        holder = DropDownHolder(summaryRow, spinnerRow, sizes, "EUR") { holder.setAmount(holder.selectedOption!!.price) }
        holder.spinner.setSelection(1)
        // Idling the main looper runs posted work, so the selection listener has fired before the
        // line is printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("picked: ${holder.selectedOption?.name}; summary row: ${holder.tvLabel.text} ${holder.tvAmount.text}")
    }
}
