/*
 * Drives the app's own blocking LannorenApi calls. Each test passes call(...) a request line such
 * as "GET …/status.json", a JSON reply and, for some calls, a JSON or form body, and runs one api
 * method in the block; the assertions then read a field of the parsed model. The last test
 * enqueues a failing answer by hand instead.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit.RetrofitError

/** The app's own calls, and the error path that every blocking call shares. */
class AppApiTest : PlatformServer() {

    @Test
    fun loadApp() {
        assertEquals("active", call("GET $app/status.json", """{"id":1,"status":"active"}""") { api.getAppStatusRequest() }.status)
        // The two string arguments become the session_id and added_widget_ids query values; the
        // gadgets array parses into RealmGadget entries.
        val content = call("GET $app.json?session_id=s1&added_widget_ids=5", """{"id":2,"gadgets":[{"id":5,"name":"Menu"}]}""") { api.getAppContent("s1", "5") }
        assertEquals("Menu", content.gadgets[0].name)
        assertEquals(3L, call("GET $app/credentials.json", """{"id":3}""") { api.getAppCredentials() }.id)
        assertEquals("2.1", call("GET $app/publish_datas/android.json", """{"id":4,"version":"2.1"}""") { api.getAppPublishData() }.version)
        // The map's entries become query parameters, here page=2, after gadget id 5 in the path.
        assertEquals("Menu", call("GET $app/gadgets/5.json?page=2", """{"id":5,"name":"Menu"}""") { api.getGadget(5, mapOf("page" to "2")) }.name)
    }

    @Test
    fun searchApp() {
        // The search text travels as the bracketed q[text] query key, and the JSON array parses
        // into a SearchItem list.
        val items = call("GET $app/datas_search.json?q[text]=pizza", """[{"id":1,"title":"Pizza"}]""") { api.getSearchItems("pizza") }
        assertEquals("Pizza", items[0].title)
    }

    @Test
    fun requestAccess() {
        // The third string is the RequestAccessModel as JSON, email then name in declaration
        // order.
        val answer = call("POST $app/end_users/request_access.json", """{"message":"sent"}""", """{"email":"a@b.c","name":"Ann"}""") {
            api.requestAccess(RequestAccessModel("a@b.c", "Ann"))
        }
        assertEquals("sent", answer.message)
    }

    @Test
    fun account() {
        // The reply's api_session_token key fills apiSessionToken, which the next assertion reads.
        val user = call("POST $app/end_users/signin.json", """{"id":7,"api_session_token":"tok"}""", """{"email":"a@b.c","password":"pw"}""") {
            api.endUserLogin(LoginModel("a@b.c", "pw"))
        }
        assertEquals("tok", user.apiSessionToken)
        assertEquals("Ann", call("POST $app/end_users/signup.json", """{"id":7,"name":"Ann"}""", """{"name":"Ann","email":"a@b.c","password":"pw"}""") {
            api.endUserSignUp(SignUpModel("Ann", "a@b.c", "pw"))
        }.name)
        // SignUpModel with only a name: Gson leaves the null email and password out, so the body
        // holds just the name.
        assertEquals("Bo", call("PUT $app/end_users/me/update.json", """{"id":7,"name":"Bo"}""", """{"name":"Bo"}""") { api.endUserUpdate(SignUpModel("Bo")) }.name)
        // restorePassword's result is asserted null when no JSON is given; the next four calls
        // only need to finish without throwing.
        assertNull(call("POST $app/end_users/forgot_password.json") { api.restorePassword(JsonObject()) })
        call("POST $app/end_users/reset_password.json") { api.resetPassword(JsonObject()) }
        call("PUT $app/end_users/me/change_password.json") { api.changePassword(JsonObject()) }
        call("POST $app/end_users/me/confirm.json") { api.requestNewSmsCode(JsonObject()) }
        call("POST $app/end_users/me/confirm/sms.json") { api.confirmUserSms(JsonObject()) }
        // isUserExists yields a raw JSON object, read by key rather than through a model.
        assertTrue(call("GET $app/end_users/me/check.json", """{"exists":true}""") { api.isUserExists() }["exists"].asBoolean)
        assertEquals("a@b.c", call("GET $app/end_users/me.json", """{"id":7,"email":"a@b.c"}""") { api.getLoginUserItem() }.email)
    }

    @Test
    fun socialAccounts() {
        // The provider appears both in the path segment and in the body.
        val linked = call("PUT $app/end_users/authentications/link/facebook.json", """{"provider":"facebook","uid":"u1"}""",
                """{"provider":"facebook","uid":"u1","token":"t1"}""") { api.linkEndUserAuthentication("facebook", SocialModel("facebook", "u1", "t1")) }
        assertEquals("u1", linked.uid)
        val unlinked = call("DELETE $app/end_users/authentications/unlink/facebook.json", """{"provider":"facebook"}""") {
            api.unlinkEndUserAuthentication("facebook")
        }
        assertEquals("facebook", unlinked.provider)
    }

    @Test
    fun countries() {
        // Countries come from a versioned path outside the app prefix.
        assertEquals("NO", call("GET /native/api/v19/countries.json", """[{"id":1,"name":"Norway","code":"NO"}]""") { api.getCountryItems() }[0].code)
    }

    @Test
    fun captcha() {
        // The session token goes as a query parameter, not in a body.
        assertEquals("/c.png", call("GET /api_captcha/new.json?api_session_token=tok", """{"id":9,"image":"/c.png"}""") { api.getCaptcha("tok") }.image)
    }

    @Test
    fun pushRegistration() {
        // Push registration posts a JSON-RPC envelope outside the app prefix; id 1 in the request
        // comes back in the reply, and result reads as a plain string.
        val answer = call("POST /pm_api/gcm_registration", """{"jsonrpc":"2.0","id":1,"result":"ok"}""",
                """{"jsonrpc":"2.0","method":"register","params":{"token":"fcm"},"id":1}""") {
            api.registerForPushes(JsonRpcRequest(method = "register", params = mapOf("token" to "fcm"), id = 1))
        }
        assertEquals("ok", answer.result)
        // saveFIRToken's answer parses into a map, so the JSON true compares equal to Kotlin true.
        assertEquals(mapOf("saved" to true), call("POST $app/end_users/register_device", """{"saved":true}""") { api.saveFIRToken(JsonObject()) })
    }

    @Test
    fun failingStatusThrowsRetrofitError() {
        // This is enqueued directly on server, outside call, so the next request gets this 422
        // reply.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"invalid"}"""))
        // A non-2xx status makes the blocking call throw RetrofitError rather than return a model;
        // fail runs only if no exception escapes.
        try {
            api.endUserLogin(LoginModel("a@b.c", "wrong"))
            fail("a 422 answer returned")
        } catch (e: RetrofitError) {
            // The error still carries the HTTP response, so its status code is readable.
            assertEquals(422, e.response.status)
        }
    }
}
