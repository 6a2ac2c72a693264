/*
 * Tests how RestResponseHandler turns HTTP error bodies and throwables into user texts. It also
 * tests the Gson setup of CryptoCompareRetrofitClient, which accepts numbers and dates given
 * either as JSON numbers or as strings.
 */
package com.galviria.crypto.rest

import com.google.gson.stream.MalformedJsonException
import com.galviria.crypto.R
import com.galviria.crypto.TestApi
import com.galviria.crypto.entity.HistoryEntity
import com.google.gson.JsonParseException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RestTest {

    private val handler = RestResponseHandler()

    init {
        // the clients are built once, so they must know the stand-in's URLs before the first use
        TestApi.server
    }

    private fun errorMessage(body: String): String {
        // Wraps the body in a 404 error Response and passes the exception built by
        // createHttpException to getErrorMessage.
        val response = Response.error<Any>(404, body.toResponseBody("application/json".toMediaType()))
        return handler.getErrorMessage(handler.createHttpException(response))
    }

    @Test
    fun errorBodiesGiveTheirMessage() {
        assertEquals("coin not found", errorMessage("""{"error":"coin not found"}"""))
        // A non-empty error field wins, an empty one falls back to message, and a body that is not
        // JSON gives Unknown error.
        assertEquals("limit reached", errorMessage("""{"error":"","message":"limit reached"}"""))
        assertEquals("Unknown error", errorMessage("<html>"))
    }

    @Test
    fun failuresMapToTheirTexts() {
        val context = RuntimeEnvironment.getApplication()
        // Three kinds of parse failure share one text, and an IllegalStateException falls through
        // to the general failure text.
        val texts = mapOf(
            UnknownHostException() to R.string.global_network_unknown_host,
            FileNotFoundException() to R.string.global_network_not_found,
            SocketTimeoutException() to R.string.global_network_timeout,
            JsonParseException("") to R.string.global_network_parse_fail,
            MalformedJsonException("") to R.string.global_network_parse_fail,
            NumberFormatException() to R.string.global_network_parse_fail,
            IllegalStateException() to R.string.global_network_fail
        )
        for ((throwable, text) in texts) {
            // throwable.toString() is the assertion message, so a failure names the entry that
            // broke.
            assertEquals(throwable.toString(), context.getString(text), handler.getFailMessage(throwable))
        }
    }

    @Test
    fun numbersAndDatesAreReadFromStringsToo() {
        // The client's own converter is used, so the Gson adapters registered on that client are
        // what gets tested.
        val converter = CryptoCompareRetrofitClient.retrofit.responseBodyConverter<HistoryEntity>(HistoryEntity::class.java, arrayOf())
        val json = """{"time":"1500","close":"2.5","high":3}"""
        val history = converter.convert(json.toResponseBody("application/json".toMediaType()))!!
        // The string "1500" is read as seconds, and 1500 × 1000 gives 1500000 ms; close arrives as
        // a string and high as a number, and both read as doubles.
        assertEquals(Date(1500000), history.time)
        assertEquals(2.5, history.close, 0.0)
        assertEquals(3.0, history.high, 0.0)

        val iso = converter.convert("""{"time":"2025-01-31T12:00:00.000Z"}""".toResponseBody(null))!!
        // An ISO-8601 string with no media type is read too: 2025-01-31T12:00Z is 1738324800000 ms
        // after the epoch.
        assertEquals(Date(1738324800000), iso.time)
    }
}
