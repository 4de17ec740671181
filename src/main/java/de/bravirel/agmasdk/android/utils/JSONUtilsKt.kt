/*
 * Shared Moshi instance; UriAdapter, added first, takes precedence over the reflective Kotlin
 * factory for URI.
 */
@file:JvmName("JSONUtilsKt")

package de.bravirel.agmasdk.android.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal val moshi: Moshi = Moshi.Builder()
    .add(UriAdapter)
    .add(KotlinJsonAdapterFactory())
    .build()
