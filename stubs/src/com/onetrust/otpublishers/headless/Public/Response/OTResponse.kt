// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), not served on Maven Central.
package com.onetrust.otpublishers.headless.Public.Response

/**
 * Outcome of an SDK call: type, code, message and optional data.
 */
class OTResponse(val responseType: String, val responseCode: Int, val responseMessage: String, val responseData: String?) {
    override fun toString(): String =
        "OTResponse{responseType='$responseType', responseCode=$responseCode, responseMessage='$responseMessage', responseData='$responseData'}"
}
