/*
 * Generates random strings from a fixed alphabet and hex-encoded SHA-256 digests.
 */
package com.obrarix.wrapper.presentation

import java.security.MessageDigest
import java.security.SecureRandom

object CryptoHelper {

    fun getRandomString(length: Int): String {
        val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGJKLMNPRSTUVWXYZ0123456789".toCharArray()

        val random = SecureRandom()

        // Zero or negative length yields an empty string.
        val result = (0 until length).map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")
        return result
    }

    fun hashSha256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // Input is UTF-8 encoded; each byte becomes two lowercase hex digits, giving 64
        // characters.
        return bytes.fold("", { str, it -> str + "%02x".format(it) })
    }
}
