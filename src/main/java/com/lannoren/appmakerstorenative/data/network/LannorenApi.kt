/*
 * Declares the Retrofit 1 service interface the app uses to reach its backend. It covers app
 * status and content, end-user accounts, and the per-gadget features: booking, calendar, feed,
 * notificator, catalog, programs, events, stamps, information items and the take-away cart with
 * its payment routes. A RestAdapter turns the interface into a proxy; no method takes a Callback
 * and every one declares a return type, so each call blocks the calling thread, returns the
 * converted response body and throws RetrofitError on HTTP or network failure, which means it must
 * run off Android's main thread. Every versioned path is assembled at compile time from the
 * companion's API_VERSION and APP_UID, most gadget calls take the gadget instance's id as their
 * first path argument, and cart and payment calls name the cart through api_session_token.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.CatalogOrderResponse
import com.lannoren.appmakerstorenative.data.entity.CatalogPayedResponse
import com.lannoren.appmakerstorenative.data.entity.CatalogSubscribeResponse
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedComment
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedItem
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedMember
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormLastResultResponse
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.gadgets.notificator.model.Template
import com.lannoren.appmakerstorenative.gadgets.notificator.model.TemplateCategory
import com.lannoren.appmakerstorenative.gadgets.notificator.model.TemplateItem
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.status.model.CurrentStatus
import com.lannoren.appmakerstorenative.gadgets.status.model.StatusListResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject

import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Several pairs of methods share one verb and URL but differ in body or result type
 * (updateEventsItem and updateEventsItemImage, updateInformationItem and
 * updateInformationItemImage, getInformationGadgetItem and getTakeAwayGadgetItem,
 * getNewsfeedFollowerPosts and getNewsfeedFollowerItems), so the caller picks by what it needs to
 * send or read.
 */
interface LannorenApi {

    /**
     * Annotation arguments must be compile-time constants, so only the const val members can be
     * spliced into the paths below; BASE_URL and BASE_HTTPS_URL are ordinary properties and cannot
     * appear in any annotation.
     */
    companion object {
        /**
         * Every path containing v$API_VERSION resolves with this value, e.g. getAppStatusRequest
         * requests /native/api/v19/apps/ followed by APP_UID and /status.json; changing it moves
         * all such endpoints at once, while the twitter proxy, captcha and push-registration paths
         * do not use it.
         */
        const val API_VERSION = 19
        /**
         * Interpolated into every app-scoped path and into BASE_APPM_DOMAIN; the forecast and
         * country endpoints are versioned but not app-scoped, so they do not include it.
         */
        const val APP_UID = "YOUR_APP_UID"
        /**
         * Being const, the string is fixed at compile time with APP_UID already substituted.
         */
        const val BASE_APPM_DOMAIN = "https://platform.example/appm/$APP_UID"

        /**
         * A getter with no backing field builds the string on each read, and unlike the const
         * values it cannot be used inside a request annotation.
         */
        val BASE_URL: String
            get() = "https://platform.example"

        /**
         * Readable anywhere but writable only inside the companion because of the private setter.
         */
        var BASE_HTTPS_URL: String = "https://platform.example"
            private set

        /**
         * The init block runs after the property initializer, so its assignment is the value
         * BASE_HTTPS_URL holds once the companion is loaded.
         */
        init {
            BASE_HTTPS_URL = "https://platform.example"
        }
    }

    /**
     * Takes no parameters, so the request depends only on the compiled app id and version.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/status.json")
    fun getAppStatusRequest(): RealmAppStatus

    /**
     * The explicit JSON headers accompany a body that the adapter's converter serializes from
     * RequestAccessModel, and the server reply is read as ErrorResponse.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/request_access.json")
    fun requestAccess(@Body model: RequestAccessModel): ErrorResponse

    @GET("/native/api/v$API_VERSION/apps/$APP_UID.json")
    fun getAppContent(@Query("session_id") sessionId: String,
                      @Query("added_widget_ids") widgetIds: String): RealmAppContent

    /**
     * Plain GET with no session, widget or query parameters.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/credentials.json")
    fun getAppCredentials(): AppCredentials

    /**
     * The gadget id fills {gadget-id}, so 42 gives .../gadgets/42.json, and each queryMap entry
     * becomes an extra query parameter, letting the caller choose which filters to send.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(@Path("gadget-id") gadgetId: Long,
                  @QueryMap
                  queryMap: Map<String, String>): RealmGadget

    /**
     * The search text is sent under the literal key q[text], and Retrofit URL-encodes the value.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/datas_search.json")
    fun getSearchItems(@Query("q[text]") query: String): SearchItem.SearchItemsList

    /**
     * Unlike most gadget calls, this one carries no session or token argument, only the widget id
     * in the path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") gadgetId: Long): RealmPromoContent

    // SOCIALS
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(@Path("provider") providerName: String,
                                  @Body socialModel: SocialModel): SocialModel

    /**
     * DELETE with only the provider name in the path; the reply is parsed into the same
     * SocialModel type that linkEndUserAuthentication returns.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(@Path("provider") providerName: String): SocialModel
    // SOCIALS END

    // APP GADGETS START
    // BOOKING
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/day.json")
    fun getBooking(@Path("added-widget-id") addedWidgetId: Long,
                   @Query("year") year: Int?,
                   @Query("month") month: Int?,
                   @Query("day") day: Int?): BookingDayJson
    
    /**
     * The booking is described by an untyped JsonObject, so the caller supplies its field names;
     * the Void result carries no data back.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/create.json")
    fun createBooking(@Path("added-widget-id") addedWidgetId: Long,
                      @Body body: JsonObject): Void
    // BOOKING END

    // TWITTER
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(@Query("twitter_api[path]")
                                   apiPath: String,
                                   @Query("twitter_api[params][screen_name]")
                                   userName: String): TwitterResponse.TwitterResponseList
    // TWITTER END

    // CALENDAR
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    fun calendarListData(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("search[start_at]") start: String,
                         @Query("search[end_at]") end: String): CalendarDataModel.CalendarDataList

    /**
     * Creates a calendar entry from a nullable model that the converter serializes; the created
     * record comes back as CalendarData.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    fun calendarCreateData(@Path("added-widget-id") addedWidgetId: Long,
                           @Body data: CalendarDataModel?): CalendarDataModel.CalendarData
    
    /**
     * Two Long ids fill the widget and record segments, so 5 and 9 give
     * .../gadgets/5/calendar/datas/9.json.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    fun calendarGetData(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("calendar-data-id") calendarDataId: Long): CalendarDataModel.CalendarData
    
    /**
     * Here the record id is a nullable String, but Retrofit 1 rejects a null path value with
     * IllegalArgumentException before any request is sent, so callers need the id before editing.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    fun calendarEditData(@Path("added-widget-id") addedWidgetId: Long,
                         @Body data: CalendarDataModel?,
                         @Path("calendar-data-id") calendarDataId: String?): CalendarDataModel.CalendarData
    
    /**
     * Same URL as calendarGetData and calendarEditData, told apart only by the DELETE verb; the
     * same null-path rule applies to calendarDataId.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    fun calendarRemoveData(@Path("added-widget-id") addedWidgetId: Long,
                           @Path("calendar-data-id") calendarDataId: String?): Void?
    // CALENDAR END

    // EMAIL
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/email/datas.json")
    fun createEmailListItem(@Path("added-widget-id") addedWidgetId: Long,
                            @Field("email_data[email]") email: String): CreateEmailListItemRequest
    // EMAIL END

    // DOG PAL
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_posts")
    fun getNewsfeedItems(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("page") pageId: Int,
                         @Query("per_page") dataLimit: Int): List<NewsfeedItem>

    /**
     * Uses the same page and per_page paging as getNewsfeedItems, but the current_user_posts path
     * limits it to the current user's posts; neither path has the .json suffix.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_posts")
    fun getMyNewsfeedItems(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("page") pageId: Int,
                         @Query("per_page") dataLimit: Int): List<NewsfeedItem>

    /**
     * Requests exactly the URL used by getNewsfeedFollowerItems but declares Any, so the caller
     * receives an untyped object instead of a parsed list.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
    fun getNewsfeedFollowerPosts(@Path("added-widget-id") addedWidgetId: Long,
                                 @Query("page") pageId: Int,
                                 @Query("per_page") dataLimit: Int): Any

    /**
     * Typed twin of getNewsfeedFollowerPosts: identical path and query, parsed into NewsfeedItem
     * objects.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
    fun getNewsfeedFollowerItems(@Path("added-widget-id") addedWidgetId: Long,
                                 @Query("page") pageId: Int,
                                 @Query("per_page") dataLimit: Int): List<NewsfeedItem>

    /**
     * Argument order matters, because userId is sent as followed_by_id and followingId as
     * follower_id; the body is read as a bare Boolean.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/is_following")
    fun isFollowing(@Path("added-widget-id") addedWidgetId: Long,
                    @Query("followed_by_id") userId: Long,
                    @Query("follower_id") followingId: Long): Boolean

    /**
     * The NewsfeedFollowing body is the only description of whom to follow, since the path has no
     * user id; the server's reply is left untyped as Any.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_follow")
    fun toggleFollow(@Path("added-widget-id") addedWidgetId: Long,
                    @Body body: NewsfeedFollowing): Any
    
    /**
     * The path requested is current_user_followers, paged by page and per_page, and results are
     * parsed as NewsfeedMember.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_followers")
    fun getAllFollowings(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("page") page: Int,
                         @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Lists members through all_members with the same page and per_page pair.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_members")
    fun getAllMembers(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("page") page: Int,
                         @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Filters by the name query against search_followers, with the same paging pair.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_followers")
    fun searchFollowings(@Path("added-widget-id") addedWidgetId: Long,
                             @Query("name") name: String,
                             @Query("page") page: Int,
                             @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Takes the same parameters as searchFollowings but requests search_users instead of
     * search_followers.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_users")
    fun searchMembers(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("name") name: String,
                         @Query("page") page: Int,
                         @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * The post is identified inside the JsonObject body, not the URL; the updated post comes back
     * wrapped in RealmNewsfeedItemWrapper.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_like")
    fun toggleNewsfeedPostLike(@Path("added-widget-id") addedWidgetId: Long,
                    @Body body: JsonObject): NewsfeedItem.RealmNewsfeedItemWrapper

    /**
     * Returns Void?, so success is judged only by the call not throwing RetrofitError.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_post")
    fun createNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long,
                                       @Body body: JsonObject): Void?

    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_comment")
    fun createNewsfeedPostComment(@Path("added-widget-id") addedWidgetId: Long,
                          @Body body: JsonObject): NewsfeedComment

    /**
     * DELETE that carries the post id as the post_id query parameter rather than in the path.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/remove_post")
    fun removeNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long,
                          @Query("post_id") postId: Long): Any

    /**
     * No post id appears in the URL or the parameters, so any identifier has to travel inside the
     * JSON body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/update_post")
    fun updateNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long,
                                       @Body body: JsonObject): Any

    // DOG PAL END

    // NOTIFICATOR
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    fun getAllNotificatorLogs(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("page") pages: Int,
                         @Query("per_page") perPage: Int): List<NotificatorLog>

    /**
     * POSTs to the same message_logs path that getAllNotificatorLogs reads, and parses the reply
     * as NotificatorTemplate.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    fun createNotificatorLog(@Path("added-widget-id") addedWidgetId: Long,
                         @Body body: JsonObject): NotificatorTemplate

    /**
     * Reads message_categories and parses the reply as a list of Template.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories")
    fun getAllTemplates(@Path("added-widget-id") addedWidgetId: Long): List<Template>

    /**
     * Deletes one message template by id; removeTemplateCategory differs only in its
     * message_categories segment.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
    fun removeNotificatorTemplate(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("id") templateId: Long): Any

    /**
     * Category delete by id in the path; the reply is left untyped as Any.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories/{id}")
    fun removeTemplateCategory(@Path("added-widget-id") addedWidgetId: Long,
                                  @Path("id") categoryId: Long): Any

    /**
     * Creating a template POSTs to the collection path, while editTemplateItem PUTs to the same
     * path with /{id} appended.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    fun createNotificatorTemplate(@Path("added-widget-id") addedWidgetId: Long,
                            @Body body: JsonObject): TemplateItem

    /**
     * The template id goes in the path and the new content in the JSON body; the result is the
     * edited TemplateItem.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
    fun editTemplateItem(@Path("added-widget-id") addedWidgetId: Long,
                                  @Path("id") templateId: Long,
                                  @Body body: JsonObject): TemplateItem

    /**
     * Category create and edit follow the same collection-versus-/{id} pattern as templates.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories")
    fun createTemplateCategory(@Path("added-widget-id") addedWidgetId: Long,
                                  @Body body: JsonObject): TemplateCategory

    /**
     * Returns the edited category parsed as TemplateCategory.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories/{id}")
    fun editTemplateCategory(@Path("added-widget-id") addedWidgetId: Long,
                               @Path("id") categoryId: Long,
                                  @Body body: JsonObject): TemplateCategory
    // NOTIFICATOR END

    // APARAT
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("id") channelId: Long): RealmAparatItem.RealmAparatItemsWrapper
    // APARAT END

    // FORECAST
    @GET("/native/api/v$API_VERSION/forecast/ten_days.json")
    fun getForecastItem(@Query("latitude") latitude: String,
                        @Query("longitude") longitude: String,
                        @Query("locale") locale: String): ForecastItem
    // FORECAST END
    
    // STATUS
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/status/all_statuses")
    fun getAllStatuses(@Path("added-widget-id") addedWidgetId: Long): StatusListResponse

    /**
     * Reads current_status, while setSelectedStatus writes through set_status with the choice in
     * its JSON body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/status/current_status")
    fun getCurrentStatus(@Path("added-widget-id") addedWidgetId: Long): CurrentStatus

    /**
     * The chosen status travels in the JSON body, and the reply is nullable and untyped.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/status/set_status")
    fun setSelectedStatus(@Path("added-widget-id") addedWidgetId: Long,
                          @Body body: JsonObject): Any?
    // STATUS END

    // CATALOG
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/data.json")
    fun getCatalog(@Path("added-widget-id") addedWidgetId: Long,
                   @Body body: String): List<FormLastResultResponse>

    /**
     * The catalog item id here is an Int while the widget id is a Long; it fills {id} before
     * get_order_for_cv.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/{id}/get_order_for_cv")
    fun getCatalogOrder(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("id") itemId: Int): CatalogOrderResponse

    /**
     * Same item path as getCatalogOrder but ending in check_cv; the result is parsed as
     * CatalogPayedResponse.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/{id}/check_cv")
    fun getIsCatalogPayed(@Path("added-widget-id") addedWidgetId: Long,
                          @Path("id") itemId: Int): CatalogPayedResponse

    /**
     * Takes only the widget id, and no item id is sent.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/check_subscription")
    fun getIsCatalogSubscribe(@Path("added-widget-id") addedWidgetId: Long): CatalogSubscribeResponse

    /**
     * Cancellation is issued as a GET rather than a POST or DELETE, and the reply is untyped.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/cancel_subscription")
    fun cancelCatalogSubscription(@Path("added-widget-id") addedWidgetId: Long): Any
    // CATALOG END

    // SIGN UP 
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signin.json")
    fun endUserLogin(@Body loginModel: LoginModel): RealmUser

    /**
     * Like endUserLogin, this returns the resulting RealmUser parsed from the response body.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body signUpModel: SignUpModel): RealmUser

    /**
     * Reuses SignUpModel for profile updates, sent with PUT to me/update.json.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body signUpModel: SignUpModel): RealmUser

    /**
     * This call and the password and SMS calls below take untyped JSON bodies and return Void?, so
     * the caller sets the field names and gets no parsed data back.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body: JsonObject): Void?

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body: JsonObject): Void?

    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body: JsonObject): Void?
    
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void?

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body: JsonObject): Void?

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/check.json")
    fun isUserExists(): JsonObject

    /**
     * Fetches the user from me.json, parsed into the same RealmUser type that sign-in and sign-up
     * return.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser
    // SIGN UP END

    // COUNTRY LIST
    @GET("/native/api/v$API_VERSION/countries.json")
    fun getCountryItems(): Country.CountryList
    // COUNTRY LIST END

    // PROGRAMS
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas.json")
    fun getPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * programCode is optional, and a null value drops the code query parameter; programId fills
     * the path and cannot be null.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    fun getProgramDetails(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("program_data_id") programId: Long,
                          @Query("code") programCode: String?): Program

    /**
     * by_code is a fixed segment, so the program is chosen only through the code query, and a null
     * code leaves the request with no selector at all.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    fun getProgramByCode(@Path("added-widget-id") addedWidgetId: Long,
                                 @Query("code") programCode: String?): Program

    /**
     * Returns the participations as a ParticipationsList for the given gadget.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations.json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgetId: Long): Participation.ParticipationsList

    /**
     * The participation id is nullable, but Retrofit 1 refuses a null path value with
     * IllegalArgumentException, so callers must pass a real id.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    fun getProgramParticipation(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("participation_id") program_participation_id: Long?): Participation

    /**
     * Saves one step's form with PUT: the participation and step ids both fill path segments and
     * the answers travel in the JSON body, returning FormResult.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    fun saveProgramStep(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("participation_id") program_participation_id: Long,
                        @Path("step_id") stepId: Long,
                                 @Body body: JsonObject): FormResult

    /**
     * Advances by program_data_id rather than by participation id, and returns the updated
     * Participation.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    fun moveProgramToNextStep(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("program_data_id") programId: Long,
                       @Body body: JsonObject): Participation

    /**
     * Same participation and step path shape as saveProgramStep, but POSTs to send_form.json and
     * returns no parsed result.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    fun sendProgramFormResultsToUser(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("participation_id") program_participation_id: Long,
                                     @Path("step_id") stepId: Long,
                              @Body body: JsonObject): Void

    /**
     * Same ProgramsList type as getPrograms, but read from my_list.json.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    // PROGRAMS END

    // CAPTCHA
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("/api_captcha/new.json")
    fun getCaptcha(@Query("api_session_token") sessionToken: String): Captcha
    // CAPTCHA END

    // FORM EDITOR
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    fun formEditorCreateResult(@Path("added-widget-id") addedWidgetId: Long,
                                     @FieldMap fieldMap: Map<String, String>): Void

    /**
     * Same field-map pattern as formEditorCreateResult, with each map entry sent as a form-encoded
     * field; only the update_result path differs.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/update_result.json")
    fun formEditorUpdateResult(@Path("added-widget-id") addedWidgetId: Long,
                               @FieldMap fieldMap: Map<String, String>): Void

    /**
     * Returns a list even though the path is my_result; getCatalog parses its reply into the same
     * FormLastResultResponse type.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/my_result.json")
    fun getFormEditorGetResult(@Path("added-widget-id") addedWidgetId: Long): List<FormLastResultResponse>
    // FORM EDITOR END

    // GUEST LIST
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("eventId") eventId: Long,
                         @Query("uuid") uuid: String): EventsAllAttendsResponse

    /**
     * The guest-list id goes in the query as id next to uuid, and the reply is parsed into a list
     * wrapper type.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("id") appGuestlistId: Long,
                               @Query("uuid") uuid: String): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    /**
     * Form-encoded from a map of field names to values; the path ends in create without the .json
     * suffix that its sibling calls use.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/create")
    fun eventsCreateAttendee(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap fieldMap: Map<String, String>): Void

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    fun eventsRefusedAttend(@Path("added-widget-id") addedWidgetId: Long,
                            @Field("id") attendId: Long?,
                            @Field("uuid") uuid: String): EventsRefuseAttendResponse

    /**
     * Guest-list items are created from a free-form JSON body and returned as RealmEventsItem.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                                     @Body body: JsonObject): RealmEventsItem

    /**
     * Same PUT URL as updateEventsItemImage; this variant sends JSON through the converter.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("item-id") elementId: Long,
                                     @Body body: JsonObject): RealmEventsItem

    /**
     * A MultipartTypedOutput body is a TypedOutput, which Retrofit 1 sends as-is with its own
     * multipart content type instead of passing it to the converter; this lets images reach the
     * same URL as updateEventsItem.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") elementId: Long,
                              @Body body: MultipartTypedOutput): RealmEventsItem
    // GUEST LIST END

    // INFORMATION GADGET
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                                         @Path("item-id") elementId: Long): RealmInformationItem
    
    /**
     * Creates an information item, while updates go to the item's update.json path with POST
     * rather than PUT.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                         @Body body: JsonObject): RealmInformationItem

    /**
     * JSON variant of the update; updateInformationItemImage posts to the identical URL with a
     * multipart body.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("item-id") elementId: Long,
                                     @Body body: JsonObject): RealmInformationItem
    /**
     * Multipart twin of updateInformationItem, whose TypedOutput body bypasses the converter.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("item-id") elementId: Long,
                                     @Body body: MultipartTypedOutput): RealmInformationItem

    /**
     * The rating is created under the item's own path and the result is parsed as InfoRating.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") elementId: Long,
                              @Body body: JsonObject): InfoRating
    // INFORMATION GADGET END
    
    // STAMP
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(@Path("added-widget-id") addedWidgetId: Long,
                          @Query("session_id") sessionId: String,): StampResponse

    /**
     * barcodeId and sessionId go in the query string as stamp_data_id and session_id, the JSON
     * body carries any other data, and all three are non-null here.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(@Path("added-widget-id") addedWidgetId: Long,
                    @Query("stamp_data_id") barcodeId: Long,
                    @Query("session_id") sessionId: String,
                      @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Unlike in createStamp, stamp_data_id is nullable here and is omitted from the query when
     * null, leaving only session_id.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(@Path("added-widget-id") addedWidgetId: Long,
                    @Query("stamp_data_id") barcodeId: Long?,
                    @Query("session_id") sessionId: String,
                    @Body body: JsonObject): StampResponse.StampCreate

    //STAMP END

    // ORDER HISTORY
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(@Path("period") period: String): TakeAwayOrdersResponse
    // ORDER HISTORY END

    // Take Away
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    fun takeAwayAddToCart(@Path("added-widget-id") addedWidgetId: Long,
                          @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * Per-product variant of takeAwayAddToCart: the product id sits in the path, and the explicit
     * JSON headers are absent.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("product-id") productId: Long,
                                     @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse
    // Take AWAY END

    // PROMO PRODUCTS
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(@Path("added-widget-id") addedWidgetId: Long,
                            @Query("api_session_token") apiSessionToken: String): PromoCarts
    
    /**
     * Declared under promo products, but it removes through the take_away cart product path; the
     * cart is chosen by api_session_token.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("product-id") productId: Long,
                              @Query("api_session_token") sessionToken: String): TakeAwayAddToCartResponse
    // PROMO PRODUCTS END

    // TakeAway Orders
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(@Path("added-widget-id") addedWidgetId: Long,
                              @Query("api_session_token") apiSessionToken: String): TakeAwayOrder

    /**
     * itemType fills its own path segment, so one method removes different kinds of cart entries;
     * all three path values must be non-null.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("item-type") itemType: String,
                                   @Path("item-id") itemId: Long,
                                   @Query("api_session_token") sessionToken: String): ErrorResponse
    
    /**
     * Updates the cart with one PUT, and unlike the other cart calls it passes no session token as
     * a separate parameter.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(@Path("added-widget-id") addedWidgetId: Long,
                              @Body entity: TakeAwayUpdateCartEntity): Void

    /**
     * Reads tabs.json and parses it into TakeAwayTabsGadgetItems.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(@Path("added-widget-id") addedWidgetId: Long): TakeAwayTabsGadgetItems
    // TakeAway Orders END

    // TAKE AWAY CART FORM
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    /**
     * Create, update and delete share the locations collection path, and update and delete add
     * /{id}.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * The id fills {id}, and the fields to change go in the untyped body.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(@Path("id") locationId: Long,
                               @Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * Deletion also parses the reply as a DeliveryLocation.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") locationId: Long): DeliveryLocation

    /**
     * Each entry of fieldMap becomes a form field, and the server's outcome is read back as
     * ErrorResponse.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    fun takeAwayProcessOrder(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap fieldMap: Map<String, String>): ErrorResponse

    /**
     * Pays with points, sending only the session token as a form field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    fun takeAwayPointsPurchase(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") sessionToken: String): ErrorResponse

    /**
     * Sends the stripe_token and the session token as two form fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    fun takeAwayStripePurchase(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("stripe_token") stripeToken: String,
                               @Field("api_session_token") sessionToken: String): ErrorResponse

    /**
     * Field names are sent exactly as written, including [vipps]fallback; unlike the other
     * purchase calls it has no Accept header, and it returns a VippsResponse type declared in the
     * payment fragment.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/vipps.json")
    fun takeAwayVippsPurchase(@Path("added-widget-id") addedWidgetId: Long,
                              @Field("api_session_token") sessionToken: String,
                              @Field("[vipps]fallback") fallback: String,
                              @Field("phone") phone: String): TakeAwayPaymentFragment.VippsResponse

    /**
     * Takes the earlier order's id in the path and extra data in the JSON body, and the resulting
     * cart is parsed as TakeAwayOrder.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("order-id") orderId: Long, @Body jsonObject: JsonObject): TakeAwayOrder

    /**
     * Same single-field form shape as takeAwayPointsPurchase, but targeting request_invoice.json.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    fun takeAwayRequestInvoice(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") sessionToken: String): ErrorResponse

    /**
     * GET with the session token in the query; the response type is declared in the payment
     * fragment.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
    fun takeAwayGetMidtransToken(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("api_session_token") sessionToken: String): TakeAwayPaymentFragment.MidtransResponse

    /**
     * Fixed path with android as its platform segment; it takes no arguments.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/publish_datas/android.json")
    fun getAppPublishData(): AppPublishData

    /**
     * Sends the identifier field along with the session token, and the reply is read as
     * ErrorResponse.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    fun takeAwayConfirmPaypalOrder(@Path("added-widget-id") addedWidgetId: Long,
                                    @Field("identifier") identifier: String,
                                    @Field("api_session_token") sessionToken: String): ErrorResponse
    // TAKE AWAY CART FORM END

    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse

    /**
     * Posts a JSON body to register_device on the versioned app path, unlike registerForPushes,
     * which sends a JSON-RPC envelope to an unversioned path.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/register_device")
    fun saveFIRToken(@Body body: JsonObject): Any

    // TAKE AWAY ITEM
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                            @Path("item-id") elementId: Long): RealmTakeAwayItem

    /**
     * nextOrPrev is a free path segment, so the caller's string picks the direction; per_page is
     * dropped when null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("category-id") categoryId: Long,
                                     @Path("next-or-prev") nextOrPrev: String,
                                    @Query("per_page") perPage: Int?): RealmTakeAwayItem

    /**
     * Uses the same free nextOrPrev segment as the category call, applied to a single item.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(@Path("added-widget-id") addedWidgetId: Long,
                            @Path("item-id") elementId: Long,
                            @Path("next-or-prev") nextOrPrev: String): RealmTakeAwayItem

    // GET ITEMS OF TAKE AWAY CATEGORY
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwayCategoryById(@Path("added-widget-id") addedWidgetId: Long,
                               @Path("category-id") categoryId: Long): RealmTakeAwayItem

    /**
     * categoryId, pageId, perPage and searchText are nullable and each is left out when null,
     * while scope and load are always sent; e.g. (7, null, 1, 20, null, s, l) requests
     * .../gadgets/7/take_away/datas.json with page=1, per_page=20, scope and load.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("category_id") categoryId: Long?,
                               @Query("page") pageId: Int?,
                               @Query("per_page") perPage: Int?,
                               @Query("search[text]") searchText: String?,
                               @Query("scope") searchLevel: String,
                               @Query("load") elements: String): TakeAwayGadgetItemWrapper

    /**
     * Overload of the widget-scoped version: Kotlin tells them apart by their parameters and
     * Retrofit handles each Method separately. This one searches the whole app through
     * ta_datas_search.json, and all three of its queries are optional.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(@Query("page") pageId: Int?,
                          @Query("per_page") perPage: Int?,
                          @Query("search[text]") searchText: String?): TakeAwayGadgetItemWrapper

}
