// Stand-in for the OneTrust consent SDK (com.lansano.otpublishers.headless), not served on Maven Central.
package com.lansano.otpublishers.headless.UI.UIProperty

/**
 * UI properties of the preference center (held by PCData).
 */
class u
