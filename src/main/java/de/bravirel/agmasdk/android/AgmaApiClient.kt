/*
 * Sends analytics data to a backend as gzip-compressed JSON over OkHttp, wrapping OkHttp's
 * callback-based enqueue in suspending functions. Each send path serializes its payload with
 * moshi, compresses it through createBody, posts it with a gzip Content-Encoding header and
 * suspends until OkHttp's callback fires. Cancelling the calling coroutine cancels the in-flight
 * HTTP call. Event sends surface transport errors and non-2xx responses as IOException, while
 * pings only log problems and complete normally.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonClass
import de.bravirel.agmasdk.android.utils.logger
import de.bravirel.agmasdk.android.utils.moshi
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.GzipSink
import okio.buffer
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An API client to communicate with the AGMA backend.
 */
internal class AgmaApiClient(
    private val httpClient: OkHttpClient,
    private val settingsRepository: SettingsRepository,
    private val userAgentProvider: UserAgentProvider,
) {
    // Sends a list of events to the AGMA backend.
    suspend fun sendEvents(events: List<AnalyticsEvent>) {
        // The suffix is joined by plain string concatenation with no separator added, so the
        // resolved base URL must already end with a slash.
        val url = settingsRepository.resolveAgmaUrl() + "prebid-mobile"
        val payload = moshi.adapter<List<AnalyticsEvent>>(analyticsEventListType).toJson(events)
        val requestBody = createBody(payload)

        val request = Request.Builder()
            .header("Content-Encoding", "gzip")
            .header("User-Agent", userAgentProvider.getPrivacySandboxedUserAgent())
            .post(requestBody)
            .url(url)
            .build()

        // We use a suspendCancellableCoroutine to wrap the enqueue call. This way we can use the api client as a suspending function.
        // In case the coroutine is cancelled, we cancel the call. We catch the IOException to check if a cancellation happened.
        val call = httpClient.newCall(request)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }

            call.enqueue(
                responseCallback = object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // Closing first releases the connection in every branch; the status code
                        // stays readable because the status line has already been parsed.
                        response.close()
                        // isSuccessful covers codes 200 to 299, so a 204 resumes normally while a
                        // 302 or 500 throws, e.g. IOException("HTTP 500").
                        if (response.isSuccessful) {
                            cont.resume(Unit)
                        } else {
                            logger.d("Sending of events failed with HTTP status code: ${response.code}")
                            cont.resumeWithException(IOException("HTTP ${response.code}"))
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call reaches onFailure with an IOException, but the
                        // continuation has already ended with a CancellationException, so that
                        // failure is not reported a second time.
                        if (!cont.isCancelled) {
                            cont.resumeWithException(e)
                        }
                    }
                },
            )
        }
    }

    // Sends a ping to the AGMA backend.
    suspend fun sendPing(payload: PingPayload) {
        val url = settingsRepository.resolveAgmaPingUrl()
        val jsonPayload = moshi.adapter(PingPayload::class.java).toJson(payload)
        val requestBody = createBody(jsonPayload)

        val request = Request.Builder()
            .header("Content-Encoding", "gzip")
            .header("user-agent", userAgentProvider.getPrivacySandboxedUserAgent())
            .post(requestBody)
            .url(url)
            .build()

        // The call is created outside the suspend block so the cancellation handler and the
        // enqueue below refer to the same Call.
        val call = httpClient.newCall(request)
        // Don't throw if the ping failed. Just log the error.
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }

            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    response.close()
                    if (response.isSuccessful) {
                        logger.d("Pong received")
                    } else {
                        logger.d("Ping failed with HTTP status code: ${response.code}")
                    }
                    cont.resume(Unit)
                }

                override fun onFailure(call: Call, e: IOException) {
                    logger.d("Ping failed", e)
                    cont.resume(Unit)
                }
            })
        }
    }

    private fun createBody(payload: String): RequestBody {
        val compressedPayload = gzip(payload)
        // The body is labelled application/json while the Content-Encoding header tells the server
        // it is gzip-compressed; offset 0 and the full array size send every compressed byte.
        return compressedPayload.toRequestBody("application/json".toMediaTypeOrNull(), 0, compressedPayload.size)
    }

    private fun gzip(input: String): ByteArray {
        val buffer = Buffer()
        // Closing the buffered sink via use flushes it and writes the gzip trailer into buffer, so
        // the bytes must only be read after this line.
        GzipSink(buffer).buffer().use { it.writeUtf8(input) }
        return buffer.readByteArray()
    }

    /**
     * sendPing serializes this through the generated moshi adapter; the two counters are Long
     * values.
     */
    @JsonClass(generateAdapter = true)
    data class PingPayload(
        val id: String,
        val code: String,
        val created: String,
        val pubcid: String?,
        val aid: String?,
        val id5id: String?,
        val consent: String?,
        val filteredEvents: Long,
        val sentEvents: Long,
    )
}
