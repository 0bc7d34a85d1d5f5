/*
 * Declares the Retrofit endpoints for take-away subscriptions, each returning a coroutine Deferred
 * that the caller awaits to get the parsed reply. Every path is built from API_VERSION when
 * compiled, so changing that constant moves all of these calls together. Create and update send
 * the same CreateSubsBody payload, while pause, cancel and product replacement act on a
 * subscription named by its id in the path. The card calls list the user's saved cards and add a
 * new one.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.LannorenApi.Companion.API_VERSION
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support.Card
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory.Subscription
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubsApi {

    /**
     * The reply comes back as a loosely typed map rather than a Subscription, so callers must read
     * its fields by key.
     */
    @POST("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions")
    fun createSubscription(@Body subsParams: CreateSubsBody): Deferred<Map<String, Any?>>

    @PUT("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/{id}/pause")
    fun pauseSubscription(@Path(value = "id") id: String): Deferred<Map<String, Any?>>

    @PUT("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/{id}/cancel")
    fun cancelSubscription(@Path(value = "id") id: String): Deferred<Map<String, Any?>>

    /**
     * The body is a plain string map and the reply type is Any, so no structure of the reply is
     * parsed here.
     */
    @PUT("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/{id}/change_product")
    fun replaceProductInSubs(@Path(value = "id") id: String, @Body body: Map<String, String>): Deferred<Any>

    @PUT("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/{id}")
    fun updateSubscription(@Path(value = "id") id: String, @Body subsParams: CreateSubsBody): Deferred<Map<String, Any?>>

    @GET("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/{id}/group_products")
    fun getAvailableProductsToReplace(@Path(value = "id") id: String): Deferred<List<RealmTakeAwayItem>>

    @GET("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions")
    fun getExistingSubscriptions(): Deferred<List<Subscription>>

    /**
     * The id is a Long here, whereas the pause, cancel, replace and update calls take it as a
     * String.
     */
    @GET("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/{id}")
    fun getExistingSubscriptionById(@Path(value = "id") id: Long): Deferred<Subscription?>

    @GET("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/cards_list")
    fun getUserCards(): Deferred<List<Card>>

    /**
     * Unlike the other calls, this path sits under a gadget instance and fills both the
     * added-widget-id and productId segments.
     */
    @GET("/native/api/v$API_VERSION/apps/YOUR_APP_ID/gadgets/{added-widget-id}/take_away/{productId}/subscription_settings")
    fun getProductSubscriptions(@Path(value = "added-widget-id") addedWidgetId: Long, @Path(value = "productId") productId: Long): Deferred<ProductSubsDetails>

    @POST("/native/api/v$API_VERSION/apps/YOUR_APP_ID/take_away/subscriptions/add_card")
    fun addNewUserCard(@Body body: Map<String, String>): Deferred<Card>
}
