/*
 * Builds a fixed three-level topic chain and a list of topical chips as sample data for previews,
 * where each level's topic holds the next level as its only child.
 */
package com.obrarix.wrapper.content.screen.preview

import androidx.annotation.VisibleForTesting
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.content.TopicalChip

/**
 * Organizes various topic entities. (Preview).
 * To display in the preview in Android Studio.
 */
@VisibleForTesting
object RessortPreviewData {
    /**
     * Deepest level: its child list is empty, and it is the only topic here whose boolean flag is
     * true.
     */
    val topicThirdLevel =
        Topic(3, "consectetur adipiscing", "", null, true, emptyList())

    /**
     * Relies on topicThirdLevel already being set, since object properties initialize in
     * declaration order.
     */
    val topicSecondLevel =
        Topic(2, "Dolor sit amet", "", null, false, listOf(topicThirdLevel))
    val topicFirstLevel =
        Topic(1, "Lorem Ipsum", "", null, false, listOf(topicSecondLevel))

    /**
     * Chip ids run from 1 to 8 in list order.
     */
    @VisibleForTesting
    val topicalChips = listOf(
        TopicalChip(1, "Angelo Merte"),
        TopicalChip(2, "Langnamland"),
        TopicalChip(3, "News"),
        TopicalChip(4, "Olds"),
        TopicalChip(5, "Nachrichten"),
        TopicalChip(6, "Boris Becker"),
        TopicalChip(7, "Mika"),
        TopicalChip(8, "Jona")
    )
}
