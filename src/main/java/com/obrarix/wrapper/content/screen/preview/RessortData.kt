package com.obrarix.wrapper.content.screen.preview

import androidx.annotation.VisibleForTesting
import com.obrarix.wrapper.content.screen.RessortLevel
import com.obrarix.wrapper.entities.appConfig.Topic

/**
 * Organizes various preview entities.
 * To display in the preview in Android Studio.
 */
@VisibleForTesting
data class RessortData(
    val topic: Topic,
    val ressortLevel: RessortLevel,
    val expanded: Boolean
)
