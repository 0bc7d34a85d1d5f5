/*
 * Drives the take-away API against the loopback server from PlatformServer. Each call(...) queues
 * one canned answer, runs one api method, then asserts the method and the path with its query that
 * the server recorded, plus the body where one is given. The test then reads one field of the
 * result, which shows the answer was parsed into the returned type. Each call consumes exactly one
 * queued answer and one recorded request, so the calls must run one at a time, in order.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The take-away catalogue, cart, promo, delivery and checkout calls. */
class TakeAwayApiTest : PlatformServer() {
    /**
     * Prefix of the gadget-scoped routes; the 3 here matches the gadget id passed to the api
     * methods below.
     */
    val takeAway = "$app/gadgets/3/take_away"
    /**
     * One canned item reused by several answers; its name "Tea" and price 2.5 are what later
     * asserts read back.
     */
    val item = """{"id":1,"name":"Tea","price":2.5}"""

    @Test
    fun catalogue() {
        // Arguments (3, 5, 1, 20, null, "all", "x") map to gadget 3 in the path and to
        // category_id=5, page=1, per_page=20, scope=all and load=x; the null adds no parameter,
        // and the expected order must match what the api emits.
        val items = call("GET $takeAway/datas.json?category_id=5&page=1&per_page=20&scope=all&load=x", """{"items":[$item]}""") {
            api.getTakeAwayGadgetItems(3, 5, 1, 20, null, "all", "x")
        }
        assertEquals(2.5f, items.items[0].price)
        // This overload uses the app-wide search route, not the gadget one; "tea" lands in
        // search[text], and its brackets appear unescaped in the recorded path.
        assertEquals("Tea", call("GET $app/ta_datas_search.json?page=1&search[text]=tea", """{"items":[$item]}""") {
            api.getTakeAwayGadgetItems(1, null, "tea")
        }.items[0].name)
        assertEquals("Tea", call("GET $app/gadgets/3/datas/1.json", item) { api.getTakeAwayGadgetItem(3, 1) }.name)
        assertEquals(5L, call("GET $takeAway/categories/5.json", """{"id":5}""") { api.getTakeAwayCategoryById(3, 5) }.id)
        // "next" becomes a path segment after category 5, and the null fourth argument adds
        // nothing to the path.
        assertEquals(6L, call("GET $takeAway/categories/5/next.json", """{"id":6}""") { api.getTakeAwayNextCategoryItems(3, 5, "next", null) }.id)
        assertEquals(2L, call("GET $takeAway/datas/1/prev.json", """{"id":2}""") { api.getTakeAwayNextItem(3, 1, "prev") }.id)
        assertEquals("Drinks", call("GET $takeAway/tabs.json", """{"tabs":[{"id":5,"name":"Drinks"}]}""") { api.getTakeAwayTabsItems(3) }.tabs[0].name)
    }

    @Test
    fun cart() {
        // One entity serves both add calls and, wrapped in a list, the update call; body is its
        // JSON exactly, key order included, because call compares bodies as strings.
        val entity = TakeAwayAddToCartEntity("tok", 1, 2)
        val body = """{"api_session_token":"tok","product_id":1,"quantity":2}"""
        assertEquals(2, call("POST $takeAway/cart/items.json", """{"id":10,"quantity":2}""", body) { api.takeAwayAddToCart(3, entity) }.quantity)
        assertEquals(10L, call("POST $takeAway/cart/products/1/add.json", """{"id":10,"quantity":2}""", body) { api.takeAwayAddToCartFast(3, 1, entity) }.id)
        // Removal carries the token in the query rather than a body, and the canned quantity 0 is
        // read back.
        assertEquals(0, call("DELETE $takeAway/cart/products/1/remove.json?api_session_token=tok", """{"id":10,"quantity":0}""") {
            api.takeAwayRemoveFromCartFast(3, 1, "tok")
        }.quantity)
        val cart = call("GET $takeAway/cart.json?api_session_token=tok", """{"id":10,"items":[$item],"total":2.5}""") { api.takeAwayShowCartItems(3, "tok") }
        assertEquals("Tea", cart.items[0].name)
        assertEquals("removed", call("DELETE $takeAway/cart/products/10.json?api_session_token=tok", """{"message":"removed"}""") {
            // The second argument "products" becomes the path segment before item id 10.
            api.takeAwayRemoveItemFromCart(3, "products", 10, "tok")
        }.message)
        // The answer is left as the default empty body and the result is never read, so only the
        // PUT path and the nested items JSON are checked.
        call("PUT $takeAway/cart.json", body = """{"api_session_token":"tok","items":[$body]}""") {
            api.takeAwayUpdateCartItems(3, TakeAwayUpdateCartEntity("tok", listOf(entity)))
        }
    }

    @Test
    fun promo() {
        assertEquals("Tea", call("GET $app/gadgets/3/promo/datas.json", """{"id":3,"items":[$item]}""") { api.getPromoContent(3) }.items[0].name)
        assertEquals(2.5f, call("GET $app/gadgets/3/promo/carts.json?api_session_token=tok", """{"carts":[{"id":10,"total":2.5}]}""") {
            api.promoShowCartItems(3, "tok")
        }.carts[0].total)
    }

    @Test
    fun deliveryLocations() {
        // One canned location answers all four calls; the list call gets it wrapped in brackets.
        val location = """{"id":1,"address":"Main St 1"}"""
        assertEquals("Main St 1", call("GET $app/end_users/locations.json", "[$location]") { api.getDeliveryLocations() }[0].address)
        // The create and update calls send an empty JsonObject, and no body is given to call, so
        // only the method and path are checked.
        assertEquals(1L, call("POST $app/end_users/locations.json", location) { api.createDeliveryLocation(JsonObject()) }.id)
        assertEquals("Main St 1", call("PUT $app/end_users/locations/1.json", location) { api.updateDeliveryLocation(1, JsonObject()) }.address)
        assertEquals(1L, call("DELETE $app/end_users/locations/1.json", location) { api.removeDeliveryLocation(1) }.id)
    }

    @Test
    fun checkoutAndPayment() {
        val cart = "$takeAway/cart"
        val ok = """{"message":"ok"}"""
        // These purchase calls send form-encoded bodies; the expected strings fix their field
        // order, for example stripe_token before api_session_token.
        assertEquals("ok", call("POST $cart/process.json", ok, "api_session_token=tok") { api.takeAwayProcessOrder(3, mapOf("api_session_token" to "tok")) }.message)
        call("POST $cart/purchase/points.json", ok, "api_session_token=tok") { api.takeAwayPointsPurchase(3, "tok") }
        call("POST $cart/purchase/stripe.json", ok, "stripe_token=st&api_session_token=tok") { api.takeAwayStripePurchase(3, "st", "tok") }
        // Neither the body nor the query of the Vipps call is checked, only its path and the
        // parsed url.
        assertEquals("https://pay", call("POST $cart/purchase/vipps.json", """{"url":"https://pay"}""") { api.takeAwayVippsPurchase(3, "tok", "back", "123") }.url)
        assertEquals("mt", call("GET $cart/midtrans/token.json?api_session_token=tok", """{"token":"mt"}""") { api.takeAwayGetMidtransToken(3, "tok") }.token)
        call("POST $cart/confirm.json", ok, "identifier=pp&api_session_token=tok") { api.takeAwayConfirmPaypalOrder(3, "pp", "tok") }
        assertEquals("ok", call("POST $cart/request_invoice.json", ok) { api.takeAwayRequestInvoice(3, "tok") }.message)
        // Reordering order 10 under gadget 3 answers with the new order's id, 11.
        assertEquals(11L, call("POST $takeAway/orders/10/reorder.json", """{"id":11}""") { api.takeAwayReorder(3, 10, JsonObject()) }.id)
    }
}
