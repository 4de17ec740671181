package de.bravirel.agmasdk.android

import android.util.Log
import de.bravirel.agmasdk.android.AgmaSdk.Config

/**
 * Repository holding the settings used by the SDK.
 */
class SettingsRepository(
    private val coroutineManager: CoroutineManager,
) {

    lateinit var config: MutexProperty<Config>
        private set

    /**
     * Updates config, using a MutexProperty, allowing state to be set for the first time,
     * while ensuring thread safing after.
     */
    fun setConfig(config: Config) {
        // The first call assigns the property directly, so config is readable as soon as setConfig
        // returns; later calls go through the mutex on an IO coroutine and take effect
        // asynchronously.
        if (isConfigured()) {
            coroutineManager.launchIOSafe {
                this@SettingsRepository.config.set(config)
            }
        } else {
            this.config = MutexProperty(config)
        }
    }

    /**
     * Reflects whether the lateinit property has been assigned, meaning setConfig has run at least
     * once.
     */
    @Suppress("KotlinConstantConditions")
    fun isConfigured() = ::config.isInitialized

    /**
     * Retrieve `agmaUrl` from debugEndpoints or, if `debugEndpoints` null, default value.
     */
    suspend fun resolveAgmaUrl(): String {
        // Requires setConfig to have been called first; otherwise reading the lateinit property
        // throws.
        val config = config.get()

        // A non-null debug URL overrides the production default and logs a warning on every call.
        config.debugEndpoints?.agmaUrl?.let { url ->
            Log.w("tally-sdk", urlWarning(url))
            return url
        }
        return AGMA_URL
    }

    /**
     * Retrieve `agmaPingUrl` from debugEndpoints or, if `debugEndpoints` null, default value.
     */
    suspend fun resolveAgmaPingUrl(): String {
        val config = config.get()

        config.debugEndpoints?.agmaPingUrl?.let { url ->
            Log.w("tally-sdk", urlWarning(url))
            return url
        }
        return AGMA_PING_URL
    }

    /**
     * Custom endpoint warning.
     *
     * @param forUrl The custom endpoint URL.
     * @return The warning message.
     */
    private fun urlWarning(forUrl: String) =
        "You are calling a custom endpoint ( $forUrl ) instead of the default production Tally analytics server. \n" +
                "In case this is unintended, make sure Config.debugEndpoints is set to null when configuring the SDK."

    companion object {
        const val AGMA_URL: String = "https://api.tallyhost.example/v1/"
        const val AGMA_PING_URL: String = "https://ping.tallyhost.example/v1/ping"
    }
}
