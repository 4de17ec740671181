/*
 * Separators that follow teaser markers and locations in formatted text.
 */
@file:JvmName("FormatTextHelperKt")

package com.obrarix.wrapper.common.helper

const val MARKER_APPEND = " | "

const val MIDDLE_DOT_SEPARATOR = " \u00B7 "
