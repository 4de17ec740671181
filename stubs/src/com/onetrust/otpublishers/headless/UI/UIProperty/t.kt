// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), not served on Maven Central.
package com.onetrust.otpublishers.headless.UI.UIProperty

/**
 * UI properties of the preference center (held by PCData).
 */
class t
