// Stand-in for the OneTrust consent SDK (com.lansano.otpublishers.headless), not served on Maven Central.
package com.lansano.otpublishers.headless.Public.DataModel

/**
 * Optional start parameters of startSDK.
 */
class OTSdkParams
