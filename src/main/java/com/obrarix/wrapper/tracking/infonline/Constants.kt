/*
 * Builds INFOnline tracking category names by prefixing fixed labels with the tenant's category
 * prefix.
 */
package com.obrarix.wrapper.tracking.infonline

import com.obrarix.wrapper.entities.config.TenantConfig
import org.koin.java.KoinJavaComponent

/**
 * Resolved when this file's constants first load, so Koin must already provide TenantConfig.
 */
private val tenantConfig: TenantConfig by KoinJavaComponent.inject(TenantConfig::class.java)

val HOME_TRACK_CATEGORY = tenantConfig.infOnlineCategoryPrefix + "Homepage"

val TOPIC_NEWS_TRACK_CATEGORY = tenantConfig.infOnlineCategoryPrefix + "Thema-Nachrichten"

val SEARCH_TRACK_CATEGORY = tenantConfig.infOnlineCategoryPrefix + "SV-Suchmaschinen"
