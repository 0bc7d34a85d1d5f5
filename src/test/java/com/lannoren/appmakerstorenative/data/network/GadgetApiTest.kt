/*
 * Walks each gadget area's LannorenApi calls with gadget id 3, building paths from the shared
 * gadget prefix. Every test sends one or more calls through call(...) and checks a field of the
 * parsed model. Bracketed query keys, form bodies, multipart bodies and untyped answers each show
 * how a parameter or reply is shaped on the wire.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString

/** The gadgets' calls. */
class GadgetApiTest : PlatformServer() {
    /**
     * Every test below passes 3 as the gadget id, to match this prefix.
     */
    val gadget = "$app/gadgets/3"

    @Test
    fun booking() {
        // Passing null as the last argument leaves that query key out, so only year and month
        // appear.
        assertEquals(18, call("GET $gadget/booking/day.json?year=2026&month=12", """{"year":2026,"month":12,"day":18}""") { api.getBooking(3, 2026, 12, null) }.day)
        call("POST $gadget/booking/create.json") { api.createBooking(3, JsonObject()) }
    }

    @Test
    fun twitterFeed() {
        // The path and screen name go as nested bracketed query keys on a proxy path outside the
        // app prefix.
        val tweets = call("GET /proxy/twitter?twitter_api[path]=timeline&twitter_api[params][screen_name]=ann", """[{"id":1,"text":"hi"}]""") {
            api.getTwitterItemResponseList("timeline", "ann")
        }
        assertEquals("hi", tweets[0].text)
    }

    @Test
    fun calendar() {
        // The date range goes in search[start_at] and search[end_at], and the reply's start_at
        // fills startAt.
        val list = call("GET $gadget/calendar/datas.json?search[start_at]=2026-12-01&search[end_at]=2026-12-31", """[{"id":4,"start_at":"2026-12-05"}]""") {
            api.calendarListData(3, "2026-12-01", "2026-12-31")
        }
        assertEquals("2026-12-05", list[0].startAt)
        val model = CalendarDataModel(CalendarData(title = "Fair", startAt = "2026-12-05"))
        // This body is shared by the create and edit calls. The model nests under calendar_data,
        // and id 0 is written because a Long default is never null, while the null endAt is
        // omitted.
        val body = """{"calendar_data":{"id":0,"title":"Fair","start_at":"2026-12-05"}}"""
        assertEquals(4L, call("POST $gadget/calendar/datas.json", """{"id":4}""", body) { api.calendarCreateData(3, model) }.id)
        assertEquals("Fair", call("GET $gadget/calendar/datas/4.json", """{"id":4,"title":"Fair"}""") { api.calendarGetData(3, 4) }.title)
        // Edit takes the entry id as a string path segment, after the model.
        assertEquals("Fair", call("PUT $gadget/calendar/datas/4.json", """{"id":4,"title":"Fair"}""", body) { api.calendarEditData(3, model, "4") }.title)
        call("DELETE $gadget/calendar/datas/4.json") { api.calendarRemoveData(3, "4") }
    }

    @Test
    fun emailList() {
        // The email is sent form-encoded, so the brackets and the @ are percent-escaped in the
        // body.
        val item = call("POST $gadget/email/datas.json", """{"id":1,"email":"a@b.c"}""", "email_data%5Bemail%5D=a%40b.c") { api.createEmailListItem(3, "a@b.c") }
        assertEquals("a@b.c", item.email)
    }

    @Test
    fun dogPalPosts() {
        val posts = """[{"id":7,"text":"hi"}]"""
        assertEquals("hi", call("GET $gadget/dog_pal/all_posts?page=1&per_page=10", posts) { api.getNewsfeedItems(3, 1, 10) }[0].text)
        assertEquals(7L, call("GET $gadget/dog_pal/current_user_posts?page=1&per_page=10", posts) { api.getMyNewsfeedItems(3, 1, 10) }[0].id)
        // Followers' posts come back untyped: Gson yields a list of maps with numbers as Double,
        // hence 7.0.
        val untyped = call("GET $gadget/dog_pal/followers_posts.json?page=1&per_page=10", posts) { api.getNewsfeedFollowerPosts(3, 1, 10) }
        assertEquals(7.0, (untyped as List<*>).filterIsInstance<Map<*, *>>()[0]["id"])
        // This uses the same path and reply as the call above, but the method parses into
        // NewsfeedItem, giving the Long 7.
        assertEquals(7L, call("GET $gadget/dog_pal/followers_posts.json?page=1&per_page=10", posts) { api.getNewsfeedFollowerItems(3, 1, 10) }[0].id)
        // The toggle answer wraps the post under item, read through the wrapper's nullable field.
        assertEquals("hi", call("POST $gadget/dog_pal/toggle_like", """{"item":{"id":7,"text":"hi"}}""") { api.toggleNewsfeedPostLike(3, JsonObject()) }.item!!.text)
        call("POST $gadget/dog_pal/create_post") { api.createNewsfeedPost(3, JsonObject()) }
        val comment = call("POST $gadget/dog_pal/create_comment", """{"id":2,"post_id":7,"text":"nice"}""") { api.createNewsfeedPostComment(3, JsonObject()) }
        assertEquals(7L, comment.postId)
        // The post id rides as a query parameter on a DELETE whose reply is an empty JSON object.
        call("DELETE $gadget/dog_pal/remove_post?post_id=7", "{}") { api.removeNewsfeedPost(3, 7) }
        call("PUT $gadget/dog_pal/update_post", "{}") { api.updateNewsfeedPost(3, JsonObject()) }
    }

    @Test
    fun dogPalMembers() {
        // The reply is the bare JSON literal true, parsed straight into a Boolean.
        assertTrue(call("GET $gadget/dog_pal/is_following?followed_by_id=1&follower_id=2", "true") { api.isFollowing(3, 1, 2) })
        // NewsfeedFollowing(1, 2) serializes with the snake_case keys followed_by_id and
        // follower_id.
        call("POST $gadget/dog_pal/toggle_follow", "{}", """{"followed_by_id":1,"follower_id":2}""") { api.toggleFollow(3, NewsfeedFollowing(1, 2)) }
        val members = """[{"id":2,"name":"Bo"}]"""
        // getAllFollowings reads the current_user_followers path, not a followings one.
        assertEquals("Bo", call("GET $gadget/dog_pal/current_user_followers?page=1&per_page=10", members) { api.getAllFollowings(3, 1, 10) }[0].name)
        assertEquals("Bo", call("GET $gadget/dog_pal/all_members?page=1&per_page=10", members) { api.getAllMembers(3, 1, 10) }[0].name)
        assertEquals(2L, call("GET $gadget/dog_pal/search_followers?name=Bo&page=1&per_page=10", members) { api.searchFollowings(3, "Bo", 1, 10) }[0].id)
        assertEquals(2L, call("GET $gadget/dog_pal/search_users?name=Bo&page=1&per_page=10", members) { api.searchMembers(3, "Bo", 1, 10) }[0].id)
    }

    @Test
    fun notificator() {
        val n = "$gadget/notificator"
        assertEquals("m", call("GET $n/message_logs?page=1&per_page=10", """[{"id":1,"message":"m"}]""") { api.getAllNotificatorLogs(3, 1, 10) }[0].message)
        assertEquals("m", call("POST $n/message_logs", """{"id":1,"message":"m"}""") { api.createNotificatorLog(3, JsonObject()) }.message)
        // Nested parse: each category carries its own TemplateItem list under templates.
        val templates = call("GET $n/message_categories", """[{"id":1,"name":"c","templates":[{"id":2,"text":"t"}]}]""") { api.getAllTemplates(3) }
        assertEquals("t", templates[0].templates[0].text)
        assertEquals("t", call("POST $n/message_templates", """{"id":2,"text":"t"}""") { api.createNotificatorTemplate(3, JsonObject()) }.text)
        // Template and category ids go in the path after the gadget id.
        assertEquals(2L, call("PUT $n/message_templates/2", """{"id":2,"text":"t"}""") { api.editTemplateItem(3, 2, JsonObject()) }.id)
        call("DELETE $n/message_templates/2", "{}") { api.removeNotificatorTemplate(3, 2) }
        assertEquals("c", call("POST $n/message_categories", """{"id":1,"name":"c"}""") { api.createTemplateCategory(3, JsonObject()) }.name)
        assertEquals(1L, call("PUT $n/message_categories/1", """{"id":1,"name":"c"}""") { api.editTemplateCategory(3, 1, JsonObject()) }.id)
        call("DELETE $n/message_categories/1", "{}") { api.removeTemplateCategory(3, 1) }
    }

    @Test
    fun aparatVideos() {
        // Channel id 8 is a path segment, and the reply wraps the videos under items.
        assertEquals("v", call("GET $gadget/aparat/channel/8.json", """{"items":[{"id":1,"title":"v"}]}""") { api.getAparatVideos(3, 8) }.items[0].title)
    }

    @Test
    fun forecast() {
        // Latitude, longitude and locale are all strings in the query, on a versioned path outside
        // the gadget prefix.
        val item = call("GET /native/api/v19/forecast/ten_days.json?latitude=59.9&longitude=10.7&locale=en", """{"latitude":"59.9","longitude":"10.7"}""") {
            api.getForecastItem("59.9", "10.7", "en")
        }
        assertEquals("10.7", item.longitude)
    }

    @Test
    fun status() {
        // The list comes wrapped under statuses, not as a bare array.
        assertEquals("Open", call("GET $gadget/status/all_statuses", """{"statuses":[{"id":1,"name":"Open"}]}""") { api.getAllStatuses(3) }.statuses[0].name)
        assertEquals(1L, call("GET $gadget/status/current_status", """{"id":1,"name":"Open"}""") { api.getCurrentStatus(3) }.id)
        call("POST $gadget/status/set_status") { api.setSelectedStatus(3, JsonObject()) }
    }

    @Test
    fun catalog() {
        // The query string is posted as the whole body, so it reaches the server as a quoted JSON
        // string.
        assertEquals(1L, call("POST $gadget/catalog/data.json", """[{"id":1}]""", "\"q\"") { api.getCatalog(3, "q") }[0].id)
        assertEquals(4L, call("GET $gadget/catalog/4/get_order_for_cv", """{"id":4}""") { api.getCatalogOrder(3, 4) }.id)
        assertTrue(call("GET $gadget/catalog/4/check_cv", """{"payed":true}""") { api.getIsCatalogPayed(3, 4) }.payed)
        assertTrue(call("GET $gadget/catalog/check_subscription", """{"subscribed":true}""") { api.getIsCatalogSubscribe(3) }.subscribed)
        // cancel_subscription is a GET, and its empty object reply is not checked.
        call("GET $gadget/catalog/cancel_subscription", "{}") { api.cancelCatalogSubscription(3) }
    }

    @Test
    fun programs() {
        val p = "$gadget/program"
        val programs = """[{"id":1,"name":"P","code":"C"}]"""
        assertEquals("C", call("GET $p/datas.json", programs) { api.getPrograms(3) }[0].code)
        assertEquals("P", call("GET $p/datas/my_list.json", programs) { api.getUserPrograms(3) }[0].name)
        // A null last argument adds no query key, leaving the bare details path.
        assertEquals(1L, call("GET $p/datas/1.json", """{"id":1}""") { api.getProgramDetails(3, 1, null) }.id)
        assertEquals("C", call("GET $p/datas/by_code.json?code=C", """{"id":1,"code":"C"}""") { api.getProgramByCode(3, "C") }.code)
        val participation = """{"id":5,"program_data_id":1,"step_id":2}"""
        // The participation JSON is wrapped in brackets to make a one-element array reply.
        assertEquals(1L, call("GET $p/participations.json", "[$participation]") { api.getProgramParticipations(3) }[0].programDataId)
        assertEquals(2L, call("GET $p/participations/5.json", participation) { api.getProgramParticipation(3, 5) }.stepId)
        // Participation 5 and step 2 both sit in the path, in that order.
        assertEquals(6L, call("PUT $p/participations/5/steps/2/save_form.json", """{"id":6,"step_id":2}""") { api.saveProgramStep(3, 5, 2, JsonObject()) }.id)
        assertEquals(5L, call("PUT $p/datas/1/next_step.json", participation) { api.moveProgramToNextStep(3, 1, JsonObject()) }.id)
        call("POST $p/participations/5/steps/2/send_form.json") { api.sendProgramFormResultsToUser(3, 5, 2, JsonObject()) }
    }

    @Test
    fun formEditor() {
        // With the named body argument, the map is form-encoded as key=value pairs, and no reply
        // is checked.
        call("POST $gadget/form_editor/create_result.json", body = "name=Ann") { api.formEditorCreateResult(3, mapOf("name" to "Ann")) }
        call("POST $gadget/form_editor/update_result.json", body = "name=Bo") { api.formEditorUpdateResult(3, mapOf("name" to "Bo")) }
        assertEquals(1L, call("GET $gadget/form_editor/my_result.json", """[{"id":1}]""") { api.getFormEditorGetResult(3) }[0].id)
    }

    @Test
    fun guestList() {
        // Event id 4 is a path segment here but a query key named id in check_status.
        assertEquals(2, call("GET $gadget/events/4/attends.json?uuid=u", """{"count":2}""") { api.eventsAllAttends(3, 4, "u") }.count)
        val statuses = call("GET $gadget/events/check_status.json?id=4&uuid=u", """[{"id":4,"status":"going"}]""") { api.eventsCheckGuestStatus(3, 4, "u") }
        assertEquals("going", statuses[0].status)
        call("POST $gadget/events/create", body = "uuid=u") { api.eventsCreateAttendee(3, mapOf("uuid" to "u")) }
        // The null event id is left out, so the form body holds only uuid.
        assertEquals("refused", call("POST $gadget/events/refuse.json", """{"id":4,"status":"refused"}""", "uuid=u") { api.eventsRefusedAttend(3, null, "u") }.status)
        assertEquals("Party", call("POST $gadget/guestlist.json", """{"id":4,"title":"Party"}""") { api.createEventsItem(3, JsonObject()) }.title)
        assertEquals(4L, call("PUT $gadget/guestlist/4.json", """{"id":4}""") { api.updateEventsItem(3, 4, JsonObject()) }.id)
        // A multipart body with one text part goes to the same PUT path as the JSON update.
        val image = MultipartTypedOutput().apply { addPart("title", TypedString("Party")) }
        assertEquals(4L, call("PUT $gadget/guestlist/4.json", """{"id":4}""") { api.updateEventsItemImage(3, 4, image) }.id)
    }

    @Test
    fun informationGadget() {
        val info = """{"id":4,"title":"Info"}"""
        assertEquals("Info", call("GET $gadget/datas/4.json", info) { api.getInformationGadgetItem(3, 4) }.title)
        assertEquals(4L, call("POST $gadget/information.json", info) { api.createInformationItem(3, JsonObject()) }.id)
        assertEquals(4L, call("POST $gadget/information/4/update.json", info) { api.updateInformationItem(3, 4, JsonObject()) }.id)
        val image = MultipartTypedOutput().apply { addPart("title", TypedString("Info")) }
        assertEquals("Info", call("POST $gadget/information/4/update.json", info) { api.updateInformationItemImage(3, 4, image) }.title)
        // The rating parses as a Float and is compared exactly with 4.5f, since 4.5 is exact in
        // binary.
        assertEquals(4.5f, call("POST $gadget/information/4/ratings/create.json", """{"id":1,"rating":4.5}""") { api.createRating(3, 4, JsonObject()) }.rating)
    }

    @Test
    fun stampCard() {
        // The reply's stamp_data_id key fills stampDataId, 9 here.
        assertEquals(9L, call("GET $gadget/stamp/items.json?session_id=s", """{"id":1,"stamp_data_id":9}""") { api.getStampItems(3, "s") }.stampDataId)
        val stamp = """{"id":2,"stamp_data_id":9}"""
        // The stamp data id and the session both go in the query, and the JSON object is the body.
        assertEquals(2L, call("POST $gadget/stamp/create.json?stamp_data_id=9&session_id=s", stamp) { api.createStamp(3, 9, "s", JsonObject()) }.id)
        // With a null stamp data id, only session_id stays in the query.
        assertEquals(9L, call("POST $gadget/stamp/clear.json?session_id=s", stamp) { api.clearStamp(3, null, "s", JsonObject()) }.stampDataId)
    }

    @Test
    fun orderHistory() {
        // The period string becomes a path segment; orders arrive wrapped under orders, each with
        // a float total.
        val history = call("GET $app/end_users/orders/period/month.json", """{"orders":[{"id":1,"total":9.5}]}""") { api.getOrderHistory("month") }
        assertEquals(9.5f, history.orders[0].total)
    }
}
