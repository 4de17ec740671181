/*
 * Gathers shared constants: service base URLs, registration query keys and dev authentication
 * values, font scale steps, a flow stop timeout, gallery item counts, and the encoding and MIME
 * type for HTML loading.
 */
package com.obrarix.wrapper.common

import java.util.concurrent.TimeUnit

internal const val TICKAROO_BASE_URL = "https://pro.tickaroo.com"

internal const val EMBEDDED_BASE_URL = "https://portal.example"

internal const val GLOMEX_BASE_URL = "https://www.newspaper.example/"

internal const val REGISTRATION_URL = "https://id.newspaper.example/register"
internal const val REGISTRATION_TOKEN_PARAM_KEY = "token"
internal const val REGISTRATION_SUBSCRIPTION_ID_PARAM_KEY = "subscriptionId"
internal const val REGISTRATION_TRANSACTION_ID_PARAM_KEY = "taid"
internal const val REGISTRATION_VIEW_PARAM_KEY = "view"

internal const val REGISTRATION_DEV_AUTH_USER = "test"
internal const val REGISTRATION_DEV_AUTH_PASSWORD = "DEV_AUTH_PASSWORD_PLACEHOLDER"

/**
 * Font scale factors: normal is 1, so the other two enlarge text by 20% and 40%.
 */
internal const val FONT_SIZE_NORMAL = 1f
internal const val FONT_SIZE_BIGGER = 1.2f
internal const val FONT_SIZE_BIGGEST = 1.4f

/**
 * Four seconds in milliseconds, which is 4000.
 */
val FLOW_STOP_TIMEOUT = TimeUnit.SECONDS.toMillis(4)

const val WORLDE_URL_PARAM_DARKMODE = "darkmode"

internal const val IMAGE_GALLERY_ITEMS = 3
internal const val VIDEO_GALLERY_ITEMS = 5

internal const val HTML_ENCODING = "UTF-8"
internal const val HTML_MIME_TYPE = "text/html"
