package com.obrarix.wrapper.common.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obrarix.wrapper.datasource_rp.BuildConfig

/**
 * Starts the OAuth login (authorization code with PKCE) in the browser. The identity server sends
 * the code back to [REDIRECT_URI], which MainActivity receives; the code verifier made here is
 * kept until then.
 */
object LoginHelper {
    const val REDIRECT_SCHEME = "com.ga.newsapp"
    const val REDIRECT_HOST = "oauth"
    const val REDIRECT_URI = "$REDIRECT_SCHEME://$REDIRECT_HOST"
    const val CODE_PARAMETER = "code"

    private const val PREFERENCES = "login"
    private const val KEY_CODE_VERIFIER = "code_verifier"
    /**
     * PKCE needs a verifier of 43 to 128 characters; 64 lies within that range.
     */
    private const val CODE_VERIFIER_LENGTH = 64

    fun openLoginWebview(context: Context, useProduction: Boolean) {
        val codeVerifier = CryptoHelper.getRandomString(CODE_VERIFIER_LENGTH)
        // Stored before the browser opens because the code comes back in a later activity start,
        // and the token exchange needs this verifier. Each new login overwrites it.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_CODE_VERIFIER, codeVerifier).apply()
        val baseUrl = if (useProduction) BuildConfig.BASE_URL_PROD else BuildConfig.BASE_URL_DEV
        // baseUrl must end with a slash, because the path is appended without one.
        val uri = Uri.parse(baseUrl + "oauth/authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("code_challenge", CryptoHelper.hashSha256(codeVerifier))
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
        // NEW_TASK lets a non-activity context start the browser.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The verifier of the last login started, or null when none was started.
     */
    fun getCodeVerifier(context: Context): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_CODE_VERIFIER, null)
}
