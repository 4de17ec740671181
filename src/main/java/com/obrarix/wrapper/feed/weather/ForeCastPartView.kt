/*
 * Display model for one forecast part: optional temperature text plus a drawable ID.
 */
package com.obrarix.wrapper.feed.weather

import androidx.annotation.DrawableRes

data class ForeCastPartView(
    val temperature: String?,
    @DrawableRes val weatherSymbol: Int
)
