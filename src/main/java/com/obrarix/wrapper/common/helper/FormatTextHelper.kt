/*
 * Builds display strings for article teasers, kickers, interview questions, image credits and
 * gendered feed titles. Teaser and kicker text is assembled in a SpannableStringBuilder: an
 * optional styled marker comes first, then an optional styled location, then the body converted
 * from HTML. The private extensions append a piece plus its separator and style that range, so the
 * call order decides the layout of the final text.
 */
package com.obrarix.wrapper.common.helper

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.config.Gender

object FormatTextHelper {

    fun formatImageSourceString(context: Context, source: String?, credit: String?): String? {
        // With both present the two-argument string is used; with only one, that value fills the
        // single-argument string; null when both are blank.
        if (!source.isNullOrBlank() && !credit.isNullOrBlank()) {
            return context.resources.getString(R.string.photo_with_source, source, credit)
        }
        if (!source.isNullOrBlank()) {
            return context.resources.getString(R.string.photo_without_source, source)
        }
        if (!credit.isNullOrBlank()) {
            return context.resources.getString(R.string.photo_without_source, credit)
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun getFormattedTeaserText(
        context: Context,
        marker: String? = null,
        location: String?,
        text: String?,
        appearance: Int
    ): SpannableStringBuilder? {
        // Null or blank text yields null, so no marker or location is shown without body text.
        return text
            ?.takeIf { it.isNotBlank() }
            ?.let {
                val spannableStringBuilder = SpannableStringBuilder()

                marker?.let {
                    // Teaser markers get the breaking color on top of the appearance style.
                    spannableStringBuilder.appendMarker(context, marker, appearance, isBreaking = true)
                }

                location?.let {
                    spannableStringBuilder.appendLocation(context, location, appearance)
                }

                spannableStringBuilder.append(HtmlHelper.convertHtmlToText(text))
            }
    }

    @JvmStatic
    @JvmOverloads
    fun getFormattedKickerText(
        context: Context,
        marker: String? = null,
        kicker: String?,
        appearance: Int
    ): SpannableStringBuilder {
        // Always returns a builder, empty when both marker and kicker are null; kicker markers get
        // no breaking color.
        return SpannableStringBuilder().apply {
            marker?.let {
                appendMarker(context, marker, appearance, isBreaking = false)
            }

            kicker?.let {
                append(HtmlHelper.convertHtmlToText(kicker))
            }
        }
    }

    fun getInterviewQuestionText(
        context: Context,
        interViewQuestionText: String?,
        appearanceQuestion: Int,
    ): SpannableStringBuilder? {
        // Null or blank questions give null; otherwise the whole text carries the question
        // appearance.
        return interViewQuestionText
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SpannableStringBuilder().apply {
                    append(interViewQuestionText)
                    setSpan(
                        TextAppearanceSpan(context, appearanceQuestion),
                        0,
                        interViewQuestionText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
    }

    fun addMyPronounToString(context: Context, textToGender: String): String {
        // Masculine, neuter and unknown share one string; feminine and plural share the other.
        return when(Gender.getGenderForString(textToGender)) {
            Gender.MALE,
            Gender.NEUTER,
            Gender.UNKNOWN -> context.resources.getString(R.string.feed_for_me_my_masculine_neuter, textToGender)
            Gender.FEMALE,
            Gender.PLURAL -> context.resources.getString(R.string.feed_for_me_my_feminine_plural, textToGender)
        }
    }

    private fun SpannableStringBuilder.appendMarker(
        context: Context,
        marker: String,
        appearance: Int,
        isBreaking: Boolean
    ): SpannableStringBuilder {
        val markerText = "$marker$MARKER_APPEND"
        // The start is the first place the marker occurs in the builder after appending.
        val markerStartPos = this.append(markerText).indexOf(marker)
        // For marker "Live" the appended text is "Live | " so the style spans 0 to 7 and the
        // breaking color spans 0 to 4.
        val markerEndPos = markerStartPos + marker.length + MARKER_APPEND.length
        this.setSpan(
            TextAppearanceSpan(context, appearance),
            markerStartPos,
            markerEndPos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isBreaking) {
            this.setSpan(
                ForegroundColorSpan(context.getColor(R.color.breaking)),
                markerStartPos,
                markerStartPos + marker.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    private fun SpannableStringBuilder.appendLocation(
        context: Context,
        location: String,
        appearance: Int
    ): SpannableStringBuilder {
        val locationText = "$location$MIDDLE_DOT_SEPARATOR"
        // The start is the first place the location occurs in the builder after appending.
        val startPos = append(locationText).indexOf(location)
        // For location "Berlin" after nothing else, the style spans 0 to 9, covering the name and
        // the dot separator.
        val endPos = startPos + location.length + MIDDLE_DOT_SEPARATOR.length
        setSpan(
            TextAppearanceSpan(context, appearance),
            startPos,
            endPos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }
}
