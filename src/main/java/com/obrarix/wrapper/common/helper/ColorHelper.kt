package com.obrarix.wrapper.common.helper

import android.graphics.Color
import android.util.Log

object ColorHelper {
    private const val TAG = "ColorHelper"
    private const val SHARP = "#"
    private const val PREFIX_RGBA = "rgba"

    private enum class PredefinedColors(val stringValue: String) {
        LIGHT("light"),
        DARK("dark")
    }

    /**
     * Map to differentiate predefined colors from other color values.
     * Must be lowercase for matching.
     */
    private val colorMap: Map<String, String> = mapOf(
        PredefinedColors.LIGHT.stringValue to "#FFFFFF",
        PredefinedColors.DARK.stringValue to "#000000"
    )

    /**
     * Returns the color represented by the given string.
     * The input string can be in hex format "#RRGGBB", rgba format "rgba(r,g,b,a)"
     * or one of the predefined names "light" or "dark".
     *
     * This function will parse the string and return the corresponding color or
     * null if the string is not in a valid format or is not a known predefined color.
     *
     * @param colorString The string to parse.
     * @return The color represented by the string, or null if the string is not in a valid format.
     */
    fun getColorRgbFromString(colorString: String?): Int? {
        // Null input returns null.
        var colorString = colorString ?: return null

        // If the string does not start with '#', it might be RGBA or a predefined color
        if (!colorString.startsWith(SHARP)) {
            // The prefix test ignores case, but parseRgbaToHex decides whether the whole string is
            // valid. Names are lowercased first, so "Dark" also matches.
            colorString = if (colorString.startsWith(PREFIX_RGBA, ignoreCase = true)) {
                parseRgbaToHex(colorString)
            } else {
                // Lookup for predefined colors like "light" or "dark"
                colorMap[colorString.lowercase()]
            } ?: return null
        }

        // Parse the hex string using Android's Color utility
        return colorString.let {
            try {
                // Malformed hex such as "#12" throws here; it is logged and turned into null.
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "ColorHelper::getColorRgbFromString: ${e.message}", e)
                null
            }
        }
    }

    /**
     * Parses an RGBA string into a hex color. The alpha component is ignored.
     *
     * @param colorString The RGBA string in the format "rgba(r,g,b,a)".
     * @return The corresponding hex color string, or null if the format is invalid.
     */
    fun parseRgbaToHex(colorString: String): String? {
        // Components are 1 to 3 digits and are not range-checked. "rgba(255, 0, 128, 0.5)" gives
        // "#FF0080". "rgba(300,0,0,1)" gives "#12C0000", which parseColor rejects. The alpha group
        // only has to match its pattern; its value is dropped.
        val rgbaPattern = Regex("""rgba\s*\(\s*(\d{1,3})\s*,\s*(\d{1,3})\s*,\s*(\d{1,3})\s*,\s*([01]?(?:\.\d+)?)\s*\)""")
        return rgbaPattern.matchEntire(colorString)?.destructured?.let { (r, g, b) ->
            String.format("#%02X%02X%02X", r.toInt(), g.toInt(), b.toInt())
        }
    }
}
