/*
 * Holds the log tag used by OneTrustDataSource's log calls.
 */
@file:JvmName("OneTrustDataSourceKt")

package com.obrarix.wrapper.cmp

internal const val TAG = "OneTrustDataSource"
