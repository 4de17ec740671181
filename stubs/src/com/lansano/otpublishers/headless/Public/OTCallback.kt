// Stand-in for the OneTrust consent SDK (com.lansano.otpublishers.headless), not served on Maven Central.
package com.lansano.otpublishers.headless.Public

import com.lansano.otpublishers.headless.Public.Response.OTResponse

interface OTCallback {
    fun onSuccess(otSuccessResponse: OTResponse)

    fun onFailure(otErrorResponse: OTResponse)
}
