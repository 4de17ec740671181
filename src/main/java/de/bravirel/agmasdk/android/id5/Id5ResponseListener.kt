package de.bravirel.agmasdk.android.id5

/**
 * Receives every ID5 response the SDK fetches; set through AgmaSdk.setId5ResponseListener.
 */
interface Id5ResponseListener {
    fun onId5ResponseReceived(response: Id5Response)
}
