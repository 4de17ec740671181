/*
 * Packs the hide flag and custom appearance into a Pair so both travel as one value.
 */
package com.obrarix.wrapper.ui

import com.obrarix.wrapper.entities.config.CustomAppearance

internal suspend fun toolbarAppearancePair(hideElements: Boolean, customAppearance: CustomAppearance): Pair<Boolean, CustomAppearance> {
    return Pair(hideElements, customAppearance)
}
