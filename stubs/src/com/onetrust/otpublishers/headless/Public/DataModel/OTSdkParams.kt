// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), not served on Maven Central.
package com.onetrust.otpublishers.headless.Public.DataModel

/**
 * Optional start parameters of startSDK.
 */
class OTSdkParams
