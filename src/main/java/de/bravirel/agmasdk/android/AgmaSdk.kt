/*
 * Acts as the SDK's entry point: a process-wide instance created by initialize and made usable by
 * configure, which stores the Config, restores cached ID5 data, starts the session timer and
 * registers for lifecycle callbacks. Public calls such as prebid requests, triggerEvent and the
 * setters launch IO coroutines through coroutineManager. Events merge per-call values with the
 * stored config, are enriched with ID5 data and sanitized, and are then queued on the batch
 * dispatcher, or dropped and counted when consent does not allow AGMA. Pings report identifiers
 * and event counters on resume and on consent changes, but only while a non-empty consent string
 * is stored.
 */
package de.bravirel.agmasdk.android

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.squareup.moshi.JsonClass
import de.bravirel.agmasdk.android.id5.Id5Repository
import de.bravirel.agmasdk.android.id5.Id5ResponseListener
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import de.bravirel.agmasdk.android.utils.DateUtils
import de.bravirel.agmasdk.android.utils.DeviceUtils
import de.bravirel.agmasdk.android.utils.createStandardHttpClient
import de.bravirel.agmasdk.android.utils.isPotentiallySha256
import de.bravirel.agmasdk.android.utils.logger
import java.lang.ref.WeakReference
import java.net.URI
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject

@Suppress("DEPRECATION")
class AgmaSdk internal constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    private val appContext: Context = context.applicationContext,
    internal val coroutineManager: CoroutineManager = CoroutineManager(),
    internal val httpClient: OkHttpClient = createStandardHttpClient(appContext),
    private val settingsRepository: SettingsRepository = SettingsRepository(coroutineManager),
    private val eventSanitizer: EventSanitizer = EventSanitizer(settingsRepository),
    private val userAgentProvider: UserAgentProvider = UserAgentProvider(appContext),
    private val apiClient: AgmaApiClient = AgmaApiClient(httpClient, settingsRepository, userAgentProvider),
    internal val id5Repository: Id5Repository = Id5Repository(
        context,
        httpClient,
        coroutineManager,
        userAgentProvider,
        settingsRepository,
    ),
    private val deviceUtils: DeviceUtils = DeviceUtils(appContext, userAgentProvider),
    private val batchDispatcher: BatchDispatcher = BatchDispatcher(
        appContext,
        coroutineManager,
        settingsRepository,
        eventSanitizer,
        apiClient
    ),
    private val sessionTimer: SessionTimer = SessionTimer()
) : AgmaSdkEventReceiving, DefaultLifecycleObserver {

    @Deprecated("Removed, use AgmaSdk.configure() followed by AgmaSdk.getInstance() instead.",
        level = DeprecationLevel.HIDDEN)
    /**
     * This instance is configured right away but is never stored in sharedInstance, so getInstance
     * does not return it.
     */
    constructor(context: Context, config: Config) : this(context) {
        configure(config)
    }

    companion object {
        const val AGMA_VENDOR_CODE = 1122
        const val ID5_VENDOR_CODE = 131

        /**
         * Assigned only by initialize; each call to initialize replaces it with a new,
         * unconfigured instance.
         */
        private var sharedInstance: AgmaSdk? = null
        @Deprecated("Removed, use getInstance() instead. The context parameter will be ignored.",
            ReplaceWith("AgmaSdk.getInstance()"), DeprecationLevel.WARNING)
        fun getInstance(context: Context) = getInstance()
        /**
         * Throws NullPointerException until initialize has run, and IllegalStateException until
         * configure has stored a config.
         */
        fun getInstance(): AgmaSdk {
            return when {
                sharedInstance == null -> throw NullPointerException(
                    "Agma SDK initialization failed - This should never happen, please contact developer support."
                )
                !sharedInstance!!.isConfigured() -> throw IllegalStateException(
                    "Agma SDK needs to be configured via AgmaSdk.configure() before usage"
                )
                else -> sharedInstance!!
            }
        }

        /**
         * With no shared instance, the safe call configures nothing, and the message below is
         * still logged.
         */
        fun configure(config: Config) {
            sharedInstance?.configure(config)
            logger.i("Agma SDK configured successfully")
        }

        internal fun initialize(context: Context) {
            sharedInstance = AgmaSdk(context)
        }
    }

    /**
     * Moshi generates the JSON adapter; consentString, app and user are vars, while the SDK's own
     * updates replace the whole config through copy.
     */
    @JsonClass(generateAdapter = true)
    data class Config (
        val code: String,
        @Deprecated("This property is ignored", level = DeprecationLevel.WARNING)
        val serverUrl: URI? = null,
        var consentString: String? = null,
        var app: App? = null,
        var user: User? = null,
        @Deprecated("This property is ignored", level = DeprecationLevel.WARNING)
        val flushThreshold: Int? = null,
        val enforceAgmaVendor: Boolean = true,
        val loggingEnabled: Boolean = false,
        val id5Config: Id5Config? = null,
        val debugEndpoints: EndpointConfig? = null
    ) {
        /**
         * The cast selects the (String, String?) constructor; a bare null would match both it and
         * the primary constructor with its defaults.
         */
        constructor(code: String) : this(code, null as String?)

        /**
         * @param code: The code provided by AGMA specific for your app
         * @param consentString: The consent string obtained via a CMP implemented in your app
         */
        constructor(code: String, consentString: String?):
                this(code, null, consentString)
    }

    @JsonClass(generateAdapter = true)
    data class EndpointConfig (
        val agmaUrl: String? = null,
        val agmaPingUrl: String? = null
    )

    /**
     * hem and phone are expected to pass isPotentiallySha256; updateId5UserProperties nulls any
     * value that does not.
     */
    @JsonClass(generateAdapter = true)
    data class Id5Config (
        val appConfig: AppConfig,
        val partner: Int,
        val domain: String?,
        val hem: String? = null,
        val phone: String? = null,
        var partnerSpecificUserId: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class AppConfig(
            val appId: String,
            val appVersion: String,
            val appName: String
        )
    }

    /**
     * Reads the stored device id from the AGMA shared preferences; any Throwable, including
     * coroutine cancellation, is logged and turned into null.
     */
    suspend fun getAgmaId(): String? {
        return try {
            val agmaSharedPreferences = appContext.getAgmaSharedPreferences()
            agmaSharedPreferences.getAgmaDeviceId()
        } catch (t: Throwable) {
            logger.e("Exception during fetchAgmaId(), returning null", t)
            null
        }
    }

    /**
     * Blocks the calling thread until the suspend read finishes; runBlocking throws
     * InterruptedException if that thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun getAgmaIdCompat(): String? {
        return runBlocking { getAgmaId() }
    }

    override fun didReceivePrebidRequest(request: JSONObject?) {
        // The log line runs when the request is null or when launchIOSafe returns null; otherwise
        // the launched block does the work.
        if (request == null || coroutineManager.launchIOSafe {
                // Reads the consent string from user.ext.consent of the OpenRTB request
                val consentString = request.optJSONObject("user")
                    ?.optJSONObject("ext")
                    ?.optString("consent")
                    ?.takeIf { it.isNotEmpty() }
                // An empty user.ext.consent becomes null through takeIf, so neither the stored
                // config nor the event's consent is taken from it.
                updateConsentFromPrebidRequestIfNeeded(consentString)
                // Passing the request's consent makes it win over the config's in createEvent;
                // null app, user and device fall back to config defaults and a freshly built
                // device.
                scheduleEvent(consentString, UUID.randomUUID().toString(), null, null, null)
            } == null
        ) {
            logger.i("Called didReceivePrebidRequest with a null request")
        }
    }

    override fun triggerEvent(app: App?, user: User?) {
        // A null consent makes createEvent use the consent taken from the stored config's consent
        // situation.
        coroutineManager.launchIOSafe {
            scheduleEvent(consentString = null, id = UUID.randomUUID().toString(), app, user, null)
        }
    }

    @Deprecated(
        message = "You should only configure the sdk once via AgmaSdk.configure(config)",
        level = DeprecationLevel.WARNING
    )
    /**
     * Replaces the config synchronously; unlike configure, it does not restore ID5, start the
     * session timer or register for lifecycle callbacks.
     */
    fun setConfig(config: Config) {
        settingsRepository.setConfig(config)
    }

    @Deprecated(
        message = "You should add this to your initial Config when you call AgmaSdk.configure(config)",
        level = DeprecationLevel.WARNING
    )
    fun setId5Config(config: Id5Config) {
        // Runs on IO and changes only id5Config in a copy of the current config, writing it
        // through config.set.
        coroutineManager.launchIOSafe {
            val oldConfig = settingsRepository.config.get()
            settingsRepository.config.set(oldConfig.copy(id5Config = config))
        }
    }

    @Deprecated(message = "Will be removed in a future update.", level = DeprecationLevel.HIDDEN)
    fun setId5PartnerSpecificUserId(userId: String?) {
        coroutineManager.launchIOSafe {
            val oldConfig = settingsRepository.config.get()
            // Without an existing Id5Config nothing is stored and nothing is logged.
            oldConfig.id5Config?.let { id5Config ->
                settingsRepository.setConfig(
                    oldConfig.copy(
                        id5Config = id5Config.copy(partnerSpecificUserId = userId)
                    )
                )
                logger.d("New ID5 partner specific user id set: $userId")
            }
        }
    }

    /**
     * Validation runs on the caller's thread; only the config update and the ID5 refresh are
     * launched.
     */
    fun updateId5UserProperties(phone: String?, hem: String?) {
        // A value failing isPotentiallySha256 is logged and replaced with null rather than
        // rejecting the whole call.
        val hem = if (hem != null) {
            val isValidHem = hem.isPotentiallySha256()
            if (!isValidHem) {
                logger.e("Invalid ID5 configuration: hem is not a SHA256 hash, setting it to null")
                null
            } else {
                hem
            }
        } else {
            null
        }

        val phone = if (phone != null) {
            val isValidPhone = phone.isPotentiallySha256()
            if (!isValidPhone) {
                logger.e("Invalid ID5 configuration: phone is not a SHA256 hash, setting it to null")
                null
            } else {
                phone
            }
        } else {
            null
        }

        coroutineManager.launchIOSafe {
            val oldConfig = settingsRepository.config.get()
            // Without an Id5Config given at configure time, there is nothing to update, and no ID5
            // fetch is started.
            if (oldConfig.id5Config == null) {
                logger.e(
                    "Updating the ID5 user properties failed. You did not provide " +
                            "an Id5Config object when configuring the SDK."
                )
                return@launchIOSafe
            }
            // Both fields are always written, so a null or rejected argument clears the previously
            // stored hem or phone.
            val newConfig = oldConfig.copy(id5Config = oldConfig.id5Config.copy(hem = hem, phone = phone))
            settingsRepository.setConfig(newConfig)
            logger.i(
                "New ID5 user properties have been set to: | hem = $hem | phone: $phone |. ID5 is being refreshed."
            )
            // Fetches again so ID5 reflects the new user properties.
            id5Repository.fetchId5IfNeeded()
        }
    }

    fun setId5ResponseListener(listener: Id5ResponseListener) {
        // Held weakly, so the caller must keep its own reference or the listener may be collected
        // and stop receiving responses.
        id5Repository.id5ResponseListener = WeakReference(listener)
        logger.d("New Id5ResponseListener set")
    }

    fun setConsentString(consentString: String) {
        coroutineManager.launchIOSafe {
            // mapWithLock reads and replaces the config in one locked step.
            settingsRepository.config.mapWithLock { oldConfig -> oldConfig.copy(consentString = consentString) }
            logger.d("New consent string set: $consentString")
            // Refreshing ID5 and pinging follow the consent update so both see the new string;
            // sendPing launches its own job.
            id5Repository.fetchId5IfNeeded()
            sendPing()
        }
    }

    fun setApp(app: App?) {
        coroutineManager.launchIOSafe {
            // Becomes the default app for events whose call passes none; null removes the default.
            settingsRepository.config.mapWithLock { oldConfig -> oldConfig.copy(app = app) }
            logger.d("Configured new default app with id: ${app?.id}")
        }
    }

    fun setUser(user: User?) {
        coroutineManager.launchIOSafe {
            // Becomes the default user for events whose call passes none; null removes the
            // default.
            settingsRepository.config.mapWithLock { oldConfig -> oldConfig.copy(user = user) }
            logger.d("Configured new default user with id: ${user?.id}")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cleans up the coroutine manager before removing the observer, so no further callbacks
        // reach this instance.
        coroutineManager.cleanup()
        owner.lifecycle.removeObserver(this)
    }

    internal fun configure(config: Config) {
        // Set first so that every log line written during configuration honours the flag.
        logger.isLoggingEnabled = config.loggingEnabled
        settingsRepository.setConfig(config)
        id5Repository.restoreFromCache()
        sessionTimer.start()
        // Observing starts last, so an immediate onResume pings with the config already stored.
        startLifecycleObserving()
    }

    internal fun isConfigured(): Boolean {
        return settingsRepository.isConfigured()
    }

    private fun startLifecycleObserving() {
        lifecycleOwner.lifecycle.addObserver(this)
        // When the owner is already at least RESUMED, onResume is invoked directly, which triggers
        // a ping.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onResume(lifecycleOwner)
        }
    }

    internal suspend fun scheduleEvent(
        consentString: String?,
        id: String,
        app: App?,
        user: User?,
        device: Device?
    ) {
        val analyticsEvent =
            createEvent(consentString, id, app, user, device)
        // A null event means consent did not allow AGMA; the filtered counter incremented below is
        // later reported in pings.
        analyticsEvent?.let {
            batchDispatcher.enqueueEvent(it)
        } ?: run {
            val preferences = appContext.getAgmaSharedPreferences()
            preferences.increaseFilteredEventAccumulator()
            logger.e(
                "Tried to schedule an event with $id. " +
                        "Event was dropped because of missing AGMA consent."
            )
        }
    }

    private suspend fun createEvent(
        consentString: String?,
        id: String,
        app: App?,
        user: User?,
        device: Device?
    ): AnalyticsEvent? {
        val config = settingsRepository.config.get()
        val consentSituation =
            config.getConsentSituation(consentString)
        // The timestamp is taken before the consent check, so it marks the call rather than when
        // the event is queued.
        val timestamp: String = DateUtils.isoStringFromDate(Date())

        // Returning null here is what makes scheduleEvent count the event as filtered.
        if (!consentSituation.isAllowedToUseAgma) {
            return null
        }

        // A consent passed with the call, such as one from a prebid request, wins over the one
        // from the consent situation.
        val consentString: String? =
            consentString ?: consentSituation.consentString
        val agmaId =
            appContext.getAgmaSharedPreferences().getAgmaDeviceId()
        val agmaCode = config.code
        // Per-call app, device and user win; otherwise the config defaults are used and the device
        // is built from the current device state.
        val app: App? = app ?: config.app
        val device: Device = device ?: deviceUtils.asOrtb2Device()
        val user: User? = user ?: config.user
        // Measured from sessionTimer.start in configure.
        val sessionDuration = sessionTimer.getElapsedMs()

        val analyticsEvent =
            AnalyticsEvent(
                consentString,
                id,
                agmaId,
                agmaCode,
                app = app,
                device = device,
                user = user,
                createdAt = timestamp,
                sessionElapsedMs = sessionDuration
            )

        // ID5 data is merged in before sanitizing, so the sanitizer sees the enriched event.
        return eventSanitizer.sanitizeEvent(id5Repository.enrichWithId5Response(analyticsEvent))
    }

    /**
     * Returns the launched Job, but no caller here waits on it; pings are skipped while the stored
     * consent is null or empty.
     */
    private fun sendPing(): Job {
        return coroutineManager.launchIOSafe {
            val config = settingsRepository.config.get()
            val consentString = config.consentString
            if (consentString.isNullOrEmpty()) {
                return@launchIOSafe
            }
            val ping: AgmaApiClient.PingPayload = createPing()
            apiClient.sendPing(ping)
        }
    }

    private suspend fun createPing(): AgmaApiClient.PingPayload {
        val config = settingsRepository.config.get()
        // Identifiers and both event counters are read from shared preferences at ping time.
        val prebidSharedId = appContext.getPrebidSharedId()
        val agmaSharedPreferences = appContext.getAgmaSharedPreferences()
        val agmaId = agmaSharedPreferences.getAgmaDeviceId()
        val filteredEventAccumulator = agmaSharedPreferences.getFilteredEventAccumulator()
        val sentEventAccumulator = agmaSharedPreferences.getSentEventAccumulator()

        // A fresh random UUID for each ping; the persistent device id goes in the agmaId field.
        val deviceId: String = UUID.randomUUID().toString()
        val deviceCode = config.code
        val timeStamp: String = DateUtils.isoStringFromDate(Date())

        // Null when ID5 has never answered, which makes id5UUID null.
        val id5LastResponse = id5Repository.lastResponse.get()
        val id5UUID: String? = id5LastResponse?.universalUid

        val consentString: String? = config.consentString

        return AgmaApiClient.PingPayload(
            deviceId,
            deviceCode,
            timeStamp,
            prebidSharedId,
            agmaId,
            id5UUID,
            consentString,
            filteredEventAccumulator,
            sentEventAccumulator
        )
    }

    // MARK: - Session Lifecycle

    override fun onResume(owner: LifecycleOwner) {
        // Sends a ping each time the observed owner resumes.
        super.onResume(owner)
        sendPing()
    }

    internal suspend fun updateConsentFromPrebidRequestIfNeeded(consentString: String?) =
        consentString?.let {
            val config = settingsRepository.config.get()
            if (config.consentString == null) {
                settingsRepository.setConfig(config.copy(consentString = it))
                sendPing()
            }
        }
}
