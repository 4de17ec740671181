@file:JvmName("AgmaLoggerKt")

package de.bravirel.agmasdk.android.utils

/**
 * Global logger instance
 */
val logger = AgmaLogger()
