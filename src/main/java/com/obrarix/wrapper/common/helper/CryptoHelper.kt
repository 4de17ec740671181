package com.obrarix.wrapper.common.helper

import java.security.MessageDigest
import java.security.SecureRandom

object CryptoHelper {

    /**
     * Returns a random string of given length with small and large letters and numbers (without H,I,O,Q)
     */
    fun getRandomString(length: Int): String {
        // Lowercase is complete, but uppercase leaves out H, I, O and Q: 26 + 22 + 10 = 58
        // characters.
        val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGJKLMNPRSTUVWXYZ0123456789".toCharArray()
        val random = SecureRandom()

        // A length of 0 or less gives an empty string.
        return (1..length)
            .map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")
    }

    /**
     * Hashes the input string using the SHA-256 algorithm and returns the hexadecimal string of the hash.
     */
    fun hashSha256(input: String): String {
        // The input is encoded as UTF-8 before hashing.
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // Always 64 lowercase hex characters.
        return bytes.fold("") { str, it -> str + "%02x".format(it) }
    }
}
