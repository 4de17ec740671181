/*
 * Holds the reflective type List<AnalyticsEvent>, which Moshi accepts to build a list adapter.
 */
@file:JvmName("AnalyticsEventKt")

package de.bravirel.agmasdk.android

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

val analyticsEventListType: ParameterizedType = Types.newParameterizedType(List::class.java, AnalyticsEvent::class.java)
