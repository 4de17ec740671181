package com.obrarix.wrapper.datastore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Helper class to easily encrypt and decrypt a string.
 */
class SecurityUtil {

    companion object {
        private val TAG = "SecurityUtil"

        /** Use this divider string to join iv Base64 representation and encrypted data Base64 representation */
        const val IV_SEPARATOR = "]"

        private const val PROVIDER = "AndroidKeyStore"
        private const val SECURITY_KEY_ALIAS = "MASTER_KEY"
    }

    /** This is our single encoding-decoding used in this class */
    private val charset = charset("UTF-8")

    /**
     * The Android keystore needs load(null) before entries can be read.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(PROVIDER).also {
        it.load(null)
    }
    private val keyGenerator: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER)

    // use existing key if present or generate a new one if not
    private val secretKey = getSecretKey() ?: keyGenerator
        .run {
            val parameterSpec = KeyGenParameterSpec.Builder(
                SECURITY_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()

            // The key lives in the keystore under the alias, so later instances reuse it.
            init(parameterSpec)
            generateKey()
        }

    /**
     * Returns an empty string, if android failed to generate encrypted data.
     * Blank data is returned unchanged.
     * Else returns Base64 formatted IV and encrypted data separated by SecurityUtil.IV_SEPARATOR.
     * Please use it's brother to decrypt data, as there are some arrangements for it to go work right.
     */
    fun encryptData(data: String): String {
        // Blank input skips the keystore entirely, so blank values are stored in plain form.
        if (data.isBlank()) return data

        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The cipher picks a fresh random IV per call, so the same input encrypts differently
            // each time.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey) // no need to provide vector, Android will generate for us

            val vectorBytes = cipher.iv
            val dataByteArray = data.toByteArray(charset)
            val encryptedData = cipher.doFinal(dataByteArray)

            // the IV is stored alongside the encrypted data so it is available for decryption
            return Base64.encodeToString(vectorBytes, Base64.DEFAULT) + IV_SEPARATOR + Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e(TAG, "error while encryptData", e)
            // Callers cannot tell a failure from empty input by the result alone.
            return ""
        }
    }

    /**
     * @param data - requires returned object from function encryptData(). It should be Base64 representation joined by IV_SEPARATOR
     *
     * Decrypts data. Blank data is returned unchanged.
     * If data argument was not correct or decryption failed, an empty string is returned.
     */
    fun decryptData(data: String): String {
        if (data.isBlank()) return data

        try {
            // Base64 output never contains the separator, so a valid value splits into exactly two
            // parts.
            val parts = data.split(IV_SEPARATOR.toRegex())
            // Thrown here so the catch below logs it and returns an empty string.
            if (parts.size != 2) throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")

            val vectorBytes = Base64.decode(parts[0], Base64.DEFAULT)
            val vector = IvParameterSpec(vectorBytes)

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The IV must be the one produced at encryption, or CBC yields garbage or a padding
            // failure.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, vector)
            val encryptedBytes = Base64.decode(parts[1], Base64.DEFAULT)
            val decryptedData = cipher.doFinal(encryptedBytes)

            return String(decryptedData, charset)
        } catch (e: Exception) {
            Log.e(TAG, "error while decryptData", e)
            return ""
        }
    }

    /**
     * Returns null when the alias is missing or holds a non-secret entry, which triggers new key
     * generation.
     */
    private fun getSecretKey(): SecretKey? {
        val keyStoreEntry = keyStore.getEntry(SECURITY_KEY_ALIAS, null)
        return if (keyStoreEntry is KeyStore.SecretKeyEntry) keyStoreEntry.secretKey else null
    }
}
