package com.obrarix.wrapper.common.helper

import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.tracking.UserLoginStatus

object UserStatusHelper {

    /**
     * Ads are shown when the tenant uses ads at all: never to premium users, to plus users only
     * where the tenant has plus ads, always to everyone else.
     */
    fun showAds(status: UserLoginStatus, tenantConfig: TenantConfig): Boolean = when {
        !tenantConfig.useGoogleAds() -> false
        // Checked before plus, so a status that is both premium and plus never sees ads.
        status.isPremium() -> false
        status.isPlus() -> tenantConfig.hasPlusAds()
        else -> true
    }
}
