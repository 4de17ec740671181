/*
 * Fetches an ID5 identity for this device by gathering local signals and posting them as JSON to
 * the ID5 sync endpoint. fetchUsing runs the steps in a fixed order. It reads the advertising ID,
 * then fetches the device's IPv4/IPv6 addresses from the Agma backend, then builds an Id5Payload
 * and posts it. Both network calls turn OkHttp's asynchronous callbacks into suspend functions, so
 * cancelling the coroutine cancels the HTTP call. Each step has its own retry policy: a fixed
 * 10-second delay for the IP lookup and a doubling delay in minutes for the ID5 post.
 */
package de.bravirel.agmasdk.android.id5

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.moshi.JsonClass
import de.bravirel.agmasdk.android.AgmaSdk
import de.bravirel.agmasdk.android.SettingsRepository
import de.bravirel.agmasdk.android.UserAgentProvider
import de.bravirel.agmasdk.android.utils.DateUtils
import de.bravirel.agmasdk.android.utils.logger
import de.bravirel.agmasdk.android.utils.moshi
import java.io.IOException
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Keeps no mutable state of its own, so separate fetchUsing calls never share retry counters or
 * delays.
 */
class Id5Client(
    private val context: Context,
    private val httpClient: OkHttpClient,
    private val settingsRepository: SettingsRepository,
    private val userAgentProvider: UserAgentProvider,
) {
    /**
     * IP_RETRY_MAX caps the number of IP lookup attempts. ID5_RETRY_MAX_MINUTES stops the ID5
     * backoff once the previous wait has reached that many minutes.
     */
    private companion object {
        const val ID5_URL = "https://id5-sync.com/ga/v1"
        const val IP_RETRY_MAX = 3
        const val IP_RETRY_DELAY_SECONDS = 10
        const val ID5_RETRY_MAX_MINUTES = 8
    }

    /**
     * Suspends until the whole chain succeeds or one step exhausts its retries. A failed IP lookup
     * throws before any ID5 request is sent. The signature from previousResponse is carried into
     * the new payload.
     */
    suspend fun fetchUsing(
        config: AgmaSdk.Id5Config,
        previousResponse: Id5Response?,
        consentString: String?,
    ): Id5Response {
        // A null result is allowed; the payload is then sent without a device ID.
        val adIdInfo = getAdIdInfo()

        val ipResponse = fetchIpAddresses()
        logger.d("ID5 fetch: IP addresses fetching successful")

        val payload = createId5Payload(
            ipResponse = ipResponse,
            id5Config = config,
            previousResponse = previousResponse,
            consentString = consentString,
            adIdInfo = adIdInfo,
        )

        return fetchId5(payload)
    }

    /**
     * Maps config, IP and consent data onto the payload. gdpr is always 1, and the consent string
     * is passed as given, even when it is null. Only ipv4 fills the ip field; ipv6 goes to its own
     * field. maidType stays "gaid" even when maid is null.
     */
    private fun createId5Payload(
        ipResponse: IpResponse,
        id5Config: AgmaSdk.Id5Config,
        previousResponse: Id5Response?,
        consentString: String?,
        adIdInfo: AdvertisingIdClient.Info?,
    ): Id5Payload {
        return Id5Payload(
            ts = DateUtils.isoStringFromDate(Date()),
            partner = id5Config.partner,
            bundle = id5Config.appConfig.appId,
            ver = id5Config.appConfig.appVersion,
            ip = ipResponse.ipv4,
            ua = userAgentProvider.getWebSettingsUserAgent(),
            signature = previousResponse?.signature,
            gdpr = 1,
            gdprConsent = consentString,
            allowedVendors = null,
            usPrivacy = null,
            gppSid = null,
            gppString = null,
            name = id5Config.appConfig.appName,
            domain = id5Config.domain,
            maid = adIdInfo?.id,
            maidType = "gaid",
            hem = id5Config.hem,
            phone = id5Config.phone,
            idfv = null,
            puid = id5Config.partnerSpecificUserId,
            ipv6 = ipResponse.ipv6,
            country = null,
            region = null,
            city = null,
            acceptLanguage = null,
            provider = "agma-sdk",
        )
    }

    /**
     * Any exception from the Play services lookup becomes null, so a missing or failing ad ID
     * never aborts the fetch.
     */
    private fun getAdIdInfo(): AdvertisingIdClient.Info? =
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }

    /**
     * Retries by recursion, and previousWaitMinutes carries the last delay. Trace: the first call
     * waits 1 minute after a failure, then 2, 4 and 8. The call made with 8 throws at once, so
     * there are four attempts and 15 minutes of waiting in all.
     */
    private suspend fun fetchId5(
        payload: Id5Payload,
        previousWaitMinutes: Int? = null,
    ): Id5Response {
        if ((previousWaitMinutes ?: 0) >= ID5_RETRY_MAX_MINUTES) {
            throw IOException("retry maximum reached while fetching ip addresses")
        }

        return try {
            doFetchId5(payload)
        } catch (e: Exception) {
            // Doubles the last wait, or starts at 1 minute when there was none, for example 4
            // becomes 8.
            val curRetryDelayMinutes = (previousWaitMinutes?.times(2)) ?: 1

            delay(curRetryDelayMinutes.minutes)

            fetchId5(
                payload = payload,
                previousWaitMinutes = curRetryDelayMinutes,
            )
        }
    }

    /**
     * Serialises the payload with the shared Moshi instance and posts it. The continuation resumes
     * exactly once, with either the parsed Id5Response or an exception for fetchId5 to retry.
     */
    private suspend fun doFetchId5(payload: Id5Payload): Id5Response =
        suspendCancellableCoroutine { continuation ->
            val payloadJson = moshi.adapter(Id5Payload::class.java).toJson(payload)

            val request =
                Request.Builder()
                    // Overrides OkHttp's default user-agent with an empty value.
                    .header("user-agent", "")
                    .url(ID5_URL)
                    .post(payloadJson.toRequestBody("application/json".toMediaTypeOrNull()))
                    .build()

            val call = httpClient.newCall(request)
            // Cancelling the coroutine, for example during a backoff chain, also cancels the
            // in-flight HTTP request.
            continuation.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(
                object : Callback {
                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        // Any non-2xx status becomes an IOException carrying the code, which
                        // fetchId5 treats like any other retryable failure.
                        if (response.isSuccessful) {
                            try {
                                // A body that parses to null is turned into an exception here, so
                                // the catch below reports it through the continuation rather than
                                // resuming with null.
                                val id5Response =
                                    moshi.adapter(Id5Response::class.java).fromJson(response.body!!.string())
                                        ?: throw NullPointerException("Id5Response null")

                                logger.d("ID5 fetch: ID5 fetching successful")
                                continuation.resume(id5Response)
                            } catch (e: Exception) {
                                logger.w(
                                    "ID5 fetch: ID5 response parsing failed. The necessary consent might be missing.",
                                    e,
                                )
                                continuation.resumeWithException(e)
                            }
                        } else {
                            logger.d("ID5 fetch failed with HTTP status code: ${response.code}")
                            continuation.resumeWithException(
                                IOException("HTTP ${response.code}"),
                            )
                        }
                    }

                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        // call.cancel() from the cancellation handler also triggers onFailure; the
                        // check skips resuming a continuation that is already cancelled.
                        if (!continuation.isCancelled) {
                            continuation.resumeWithException(e)
                        }
                    }
                },
            )
        }

    /**
     * retryCount counts failed attempts. Trace: attempts run at 0, 1 and 2, each failure waits 10
     * seconds, and the call made with 3 throws. That gives three requests and 30 seconds of delay
     * before giving up.
     */
    private suspend fun fetchIpAddresses(retryCount: Int = 0): IpResponse {
        if (retryCount >= IP_RETRY_MAX) {
            throw IOException("retry maximum reached while fetching ip addresses")
        }

        return try {
            doFetchIpAddresses()
        } catch (e: Exception) {
            logger.w("ID5 fetch: IP address fetching failed, will retry in $IP_RETRY_DELAY_SECONDS seconds", e)

            // The delay happens even after the final failed attempt, before the next call throws.
            delay(IP_RETRY_DELAY_SECONDS.seconds)

            fetchIpAddresses(
                retryCount = retryCount + 1,
            )
        }
    }

    private suspend fun doFetchIpAddresses(): IpResponse {
        // "ip" is appended with no separator, so any trailing slash must come from the resolved
        // base URL.
        val url = "${settingsRepository.resolveAgmaUrl()}ip"

        return suspendCancellableCoroutine { continuation ->
            val request =
                Request.Builder()
                    .header("user-agent", userAgentProvider.getPrivacySandboxedUserAgent())
                    .url(url)
                    .get()
                    .build()

            val call = httpClient.newCall(request)
            continuation.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(
                object : Callback {
                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        if (response.isSuccessful) {
                            try {
                                val ipResponse =
                                    moshi.adapter(IpResponse::class.java)
                                        .fromJson(response.body!!.string())
                                        ?: throw NullPointerException("IpResponse parsing failed")

                                // Resumes with the parsed addresses, and either field may still be
                                // null.
                                continuation.resume(ipResponse)
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            logger.d("ID5 fetch: IP address fetch failed with HTTP status code: ${response.code}")
                            continuation.resumeWithException(
                                IOException("HTTP ${response.code}"),
                            )
                        }
                    }

                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        if (!continuation.isCancelled) {
                            continuation.resumeWithException(e)
                        }
                    }
                },
            )
        }
    }

    /**
     * Both fields are nullable, so a backend reply lacking one address family still parses, and
     * the payload simply carries null for it.
     */
    @JsonClass(generateAdapter = true)
    data class IpResponse(
        val ipv4: String?,
        val ipv6: String?,
    )
}
