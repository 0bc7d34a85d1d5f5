package com.lannoren.appmakerstorenative.data.network

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * A loopback MockWebServer stands in for the platform server; the API under test is the one that
 * ApiClient builds, pointed at it. Retrofit 1 looks for android.os.Build, hence Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PlatformServer {
    val server = MockWebServer()
    val app = "/native/api/v19/apps/YOUR_APP_UID"
    lateinit var api: LannorenApi
    lateinit var endpoint: String

    @Before
    fun start() {
        server.start()
        endpoint = "http://${server.hostName}:${server.port}"
        api = ApiClient.lannorenApi(endpoint)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Answers the next request with [answer], runs [call], checks the method and path (and the body,
     * when given) that reached the server, and returns what the call gave.
     */
    fun <T> call(request: String, answer: String = "", body: String? = null, call: () -> T): T {
        server.enqueue(MockResponse().setBody(answer))
        val result = call()
        val recorded = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(request, "${recorded.method} ${recorded.path}")
        if (body != null) assertEquals(body, recorded.body.readUtf8())
        return result
    }
}
