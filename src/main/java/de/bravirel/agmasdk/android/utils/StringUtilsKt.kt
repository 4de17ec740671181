@file:JvmName("StringUtilsKt")

package de.bravirel.agmasdk.android.utils

/**
 * Returns true if this string is potentially a sha256 hash, i.e. it has the correct character set & length
 */
internal fun String.isPotentiallySha256() = length == 64 && "^[a-fA-F0-9]*$".toRegex().matches(this)

/**
 * Not cryptographically secure; characters come from the default Kotlin random source.
 */
internal fun String.Companion.random(length: Int): String = (1..length)
    .map { allowedChars.random() }
    .joinToString("")

/**
 * Sixty-two letters and digits, so the output is alphanumeric only.
 */
private const val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
