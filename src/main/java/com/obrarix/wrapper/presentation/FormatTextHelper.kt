/*
 * Builds styled text for teasers, kickers, interview questions and photo credits, plus gendered
 * possessive phrases from string resources. Teasers and kickers are assembled in a
 * SpannableStringBuilder: an optional marker, then for teasers an optional location, then
 * HTML-converted body text. Each prefix carries a text-appearance span that also covers its
 * separator.
 */
package com.obrarix.wrapper.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.obrarix.wrapper.R
import com.obrarix.wrapper.entities.config.Gender

const val MARKER_APPEND = " | "
const val MIDDLE_DOT_SEPARATOR = " · "

object FormatTextHelper {

    fun formatImageSourceString(
        context: Context,
        source: String?,
        credit: String?
    ): String? {
        // Blank counts as missing: both present use photo_with_source with source then credit;
        // only one present fills photo_without_source with it; neither gives null.
        return if (source.isNullOrBlank().not() &&
            credit.isNullOrBlank().not()
        ) {
            context.resources.getString(R.string.photo_with_source, source, credit)
        } else if (source.isNullOrBlank().not()) {
            context.resources.getString(R.string.photo_without_source, source)
        } else if (credit.isNullOrBlank().not()) {
            context.resources.getString(R.string.photo_without_source, credit)
        } else {
            null
        }
    }

    @JvmStatic
    fun getFormattedTeaserText(
        context: Context,
        marker: String? = null,
        location: String?,
        text: String?,
        appearance: Int,
    ): SpannableStringBuilder? {
        // Null or blank text gives null even when a marker or location exists; example: marker
        // Live, location Berlin, text <b>Hi</b> gives Live | Berlin · Hi with Hi bold.
        return if (text.isNullOrBlank().not()) {
            SpannableStringBuilder().apply {
                marker?.let {
                    appendMarker(context, it, appearance, colorize = true)
                }

                location?.let {
                    appendLocation(context, it, appearance)
                }

                append(HtmlHelper.convertHtmlToText(text!!))
            }
        } else {
            null
        }
    }

    /**
     * Lets Java callers omit the marker, since Kotlin default arguments alone add no Java
     * overloads.
     */
    @JvmStatic
    fun getFormattedTeaserText(
        context: Context,
        location: String?,
        text: String?,
        appearance: Int,
    ) = getFormattedTeaserText(context, null, location, text, appearance)

    /**
     * Never returns null: markers here get no breaking color, a null kicker leaves only the marker
     * or an empty builder, and a blank kicker is still appended.
     */
    @JvmStatic
    fun getFormattedKickerText(
        context: Context,
        marker: String? = null,
        kicker: String?,
        appearance: Int,
    ) = SpannableStringBuilder().apply {
        marker?.let {
            appendMarker(context, it, appearance, colorize = false)
        }

        kicker?.let {
            append(HtmlHelper.convertHtmlToText(kicker))
        }
    }

    @JvmStatic
    fun getFormattedKickerText(
        context: Context,
        kicker: String?,
        appearance: Int,
    ) = getFormattedKickerText(context, null, kicker, appearance)

    fun getInterviewQuestionText(
        context: Context,
        interViewQuestionText: String?,
        appearanceQuestion: Int
    ): SpannableStringBuilder? {
        // The question is appended as plain text, not HTML, with one appearance span over its
        // whole length; null or blank gives null.
        return if (interViewQuestionText.isNullOrBlank().not()) {
            SpannableStringBuilder().apply {
                append(interViewQuestionText!!).setSpan(
                    TextAppearanceSpan(context, appearanceQuestion),
                    0,
                    interViewQuestionText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        } else {
            null
        }
    }

    private fun SpannableStringBuilder.appendMarker(
        context: Context,
        marker: String,
        appearance: Int,
        colorize: Boolean
    ): SpannableStringBuilder {
        // indexOf returns the first occurrence in the builder, 0 in both callers because the
        // marker comes first; for marker Live the appearance span covers 0 to 7, including the
        // three-character separator, and the breaking color, when requested, covers 0 to 4.
        val markerWithSpaces = marker + MARKER_APPEND
        return append(markerWithSpaces).also {
            val start = it.indexOf(marker)
            it.setSpan(
                TextAppearanceSpan(context, appearance),
                start,
                start + markerWithSpaces.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (colorize) {
                it.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.breaking)),
                    start,
                    start + marker.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun SpannableStringBuilder.appendLocation(
        context: Context,
        location: String,
        appearance: Int
    ): SpannableStringBuilder {
        val locationWithSpaces =
            location + MIDDLE_DOT_SEPARATOR
        return append(locationWithSpaces).also {
            // Start is the first occurrence of the location text in the builder, so after marker
            // Live | a location Berlin starts at 7 and its span covers 7 to 16, separator
            // included.
            val start = it.indexOf(location)
            it.setSpan(
                TextAppearanceSpan(context, appearance),
                start,
                start + locationWithSpaces.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Masculine, neuter and unknown genders share one string, feminine and plural the other; the
     * input text is inserted as the format argument.
     */
    fun addMyPronounToString(context: Context, textToGender: String) =
        when (Gender.getGenderForString(textToGender)) {
            Gender.MALE -> context.resources.getString(
                R.string.feed_for_me_my_masculine_neuter, textToGender
            )
            Gender.FEMALE -> context.resources.getString(
                R.string.feed_for_me_my_feminine_plural, textToGender
            )
            Gender.NEUTER -> context.resources.getString(
                R.string.feed_for_me_my_masculine_neuter, textToGender
            )
            Gender.PLURAL -> context.resources.getString(
                R.string.feed_for_me_my_feminine_plural, textToGender
            )
            Gender.UNKNOWN -> context.resources.getString(
                R.string.feed_for_me_my_masculine_neuter, textToGender
            )
        }
}
