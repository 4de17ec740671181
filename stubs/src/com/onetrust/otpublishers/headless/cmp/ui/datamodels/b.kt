// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), not served on Maven Central.
package com.onetrust.otpublishers.headless.cmp.ui.datamodels

/**
 * Purpose data of the preference center (held by PCData).
 */
class b
