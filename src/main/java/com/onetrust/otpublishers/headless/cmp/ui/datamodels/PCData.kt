/*
 * Groups text labels, display flags and property objects into one data class value, so equality,
 * hashing and copy come from these constructor properties.
 */
package com.onetrust.otpublishers.headless.cmp.ui.datamodels

import com.onetrust.otpublishers.headless.UI.UIProperty.t
import com.onetrust.otpublishers.headless.UI.UIProperty.u

data class PCData(
    @JvmField val useRTL: Boolean,
    val isIabV2Template: Boolean,
    val consentText: String?,
    val legIntText: String?,
    val illustrationsTitleText: String?,
    val allowAllConsentText: String?,
    val sdkLevelOptOutShow: Boolean,
    val sdkListLabel: String?,
    val buttonBorderShow: Boolean,
    val showOTLogo: Boolean,
    var pcUIProperty: u,
    var pcDetailProperty: t? = null,
    var purposeData: b? = null,
)
