/*
 * Holds one reusable composable lambda that renders ForMeKicker with no arguments.
 */
package com.obrarix.wrapper.feed.forme.common

import androidx.compose.runtime.Composable

internal val forMeKickerContent: @Composable () -> Unit = {
    ForMeKicker()
}
