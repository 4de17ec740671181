package com.obrarix.wrapper.content.screen.preview

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.content.screen.RessortLevel

/**
 * Prepares various data and states for the preview in Android Studio (Preview).
 * To display in the preview in Android Studio.
 */
@VisibleForTesting
internal class RessortPreviewParamsProvider : PreviewParameterProvider<RessortData> {
    /**
     * Each level gets its matching topic; only the third-level entry is expanded, so collapsed and
     * expanded states both show.
     */
    override val values = sequenceOf(
        RessortData(RessortPreviewData.topicFirstLevel, RessortLevel.FIRST, false),
        RessortData(RessortPreviewData.topicSecondLevel, RessortLevel.SECOND, false),
        RessortData(RessortPreviewData.topicThirdLevel, RessortLevel.THIRD, true)
    )
}
