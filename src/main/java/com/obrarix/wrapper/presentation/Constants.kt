/*
 * Holds app-wide constants: web content type and encoding, text scale factors, gallery item
 * counts, registration url and query keys, embed base urls and a flow stop timeout.
 */
package com.obrarix.wrapper.presentation

import java.util.concurrent.TimeUnit

const val HTML_MIME_TYPE = "text/html"
const val HTML_ENCODING = "UTF-8"

/**
 * Scale factors: bigger is 20% and biggest 40% above normal.
 */
const val FONT_SIZE_NORMAL = 1.0f
const val FONT_SIZE_BIGGER = 1.2f
const val FONT_SIZE_BIGGEST = 1.4f

const val VIDEO_GALLERY_ITEMS = 5

const val REGISTRATION_URL = "https://id.publisher.example/register"
const val REGISTRATION_TOKEN_PARAM_KEY = "token"
const val REGISTRATION_VIEW_PARAM_KEY = "view"
const val REGISTRATION_TRANSACTION_ID_PARAM_KEY = "taid"
const val REGISTRATION_SUBSCRIPTION_ID_PARAM_KEY = "subscriptionId"

const val REGISTRATION_DEV_AUTH_USER = "test"
const val REGISTRATION_DEV_AUTH_PASSWORD = "<DEV_AUTH_PASSWORD>"

const val EMBEDDED_BASE_URL = "https://www.regional-portal.example"

const val GLOMEX_BASE_URL = "https://www.publisher.example/"
const val TICKAROO_BASE_URL = "https://pro.tickaroo.com"

const val IMAGE_GALLERY_ITEMS = 3

const val WORLDE_URL_PARAM_DARKMODE = "darkmode"

/**
 * Four seconds converted to milliseconds, so 4000.
 */
val FLOW_STOP_TIMEOUT = TimeUnit.SECONDS.toMillis(4)
