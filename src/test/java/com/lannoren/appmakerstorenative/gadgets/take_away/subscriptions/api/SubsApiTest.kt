/*
 * Tests SubsApi, built by ApiClient against the same loopback server but under its own route
 * prefix and without a .json suffix. Each method returns a deferred value that is awaited inside
 * runBlocking. call() waits up to five seconds for the request before await runs, so each request
 * must go out when the method is invoked. The last test queues a 404 directly to show that an
 * error status fails the deferred.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.lannoren.appmakerstorenative.data.network.ApiClient
import com.lannoren.appmakerstorenative.data.network.PlatformServer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException

/** Subscriptions and payment cards, through the SubsApi that ApiClient builds. */
class SubsApiTest : PlatformServer() {
    /**
     * lazy defers building the client to its first use, after start() has set endpoint; a plain
     * initialiser would run at construction, before endpoint is set.
     */
    val subs by lazy { ApiClient.subsApi(endpoint) }
    /**
     * This path uses a different app segment from app in PlatformServer.
     */
    val path = "/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions"

    @Test
    fun subscriptions() = runBlocking {
        val body = CreateSubsBody(productId = 1, quantity = 2, cardId = 3)
        val json = """{"product_id":1,"quantity":2,"card_id":3}"""
        // Answers decoded into untyped maps turn JSON numbers into Double, so id 5 is compared as
        // 5.0.
        assertEquals(5.0, call("POST $path", """{"id":5}""", json) { subs.createSubscription(body) }.await()["id"])
        assertEquals("active", call("PUT $path/5", """{"status":"active"}""", json) { subs.updateSubscription("5", body) }.await()["status"])
        assertEquals("paused", call("PUT $path/5/pause", """{"status":"paused"}""") { subs.pauseSubscription("5") }.await()["status"])
        assertEquals("cancelled", call("PUT $path/5/cancel", """{"status":"cancelled"}""") { subs.cancelSubscription("5") }.await()["status"])
        // The body comes from a String map, so product 4 is sent as the quoted "4".
        call("PUT $path/5/change_product", "{}", """{"product_id":"4"}""") { subs.replaceProductInSubs("5", mapOf("product_id" to "4")) }.await()
        assertEquals("Tea", call("GET $path/5/group_products", """[{"id":4,"name":"Tea"}]""") { subs.getAvailableProductsToReplace("5") }.await()[0].name)
        assertEquals("active", call("GET $path", """[{"id":5,"status":"active"}]""") { subs.getExistingSubscriptions() }.await()[0].status)
        // The numeric id 5 becomes the /5 path segment; the result is nullable, hence the !!.
        assertEquals(5L, call("GET $path/5", """{"id":5,"status":"active"}""") { subs.getExistingSubscriptionById(5) }.await()!!.id)
        // The settings route sits under gadgets/3/take_away/1, outside path.
        val settings = call("GET /native/api/v19/apps/YOUR_APP_ID/gadgets/3/take_away/1/subscription_settings", """{"product_id":1,"periods":["week","month"]}""") {
            subs.getProductSubscriptions(3, 1)
        }.await()
        assertEquals(listOf("week", "month"), settings.periods)
    }

    @Test
    fun paymentCards() = runBlocking {
        assertEquals("4242", call("GET $path/cards_list", """[{"id":1,"last4":"4242","brand":"visa"}]""") { subs.getUserCards() }.await()[0].last4)
        val card = call("POST $path/add_card", """{"id":2,"last4":"1881"}""", """{"token":"tok"}""") { subs.addNewUserCard(mapOf("token" to "tok")) }.await()
        assertEquals(2L, card.id)
    }

    @Test
    fun failingStatusFailsTheDeferred() = runBlocking {
        // The 404 is queued without call, so no request is checked here; await must throw an
        // HttpException carrying the code, and fail runs only if await returns.
        server.enqueue(MockResponse().setResponseCode(404))
        try {
            subs.getExistingSubscriptions().await()
            fail("a 404 answer completed")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
