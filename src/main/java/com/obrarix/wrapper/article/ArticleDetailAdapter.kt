package com.obrarix.wrapper.article

import kotlin.collections.listOf

/**
 * possible embed types that are blocked with current privacy settings
 */
private val unsupportedEmbedPrivacyList = listOf("podcast")
