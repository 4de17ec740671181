/*
 * Fixed sample values: a three-level chain of Topic objects, each holding the next one down in its
 * list, plus eight TopicalChip entries with ids 1 to 8.
 */
package com.obrarix.wrapper.content.screen

import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.content.TopicalChip

object PreviewData {
    val topicThirdLevel = Topic(3, "consectetur adipiscing", "", null, true, listOf())
    val topicSecondLevel = Topic(2, "Dolor sit amet", "", null, false, listOf(topicThirdLevel))
    /**
     * Declared after its child so topicSecondLevel is already initialized when this list is built;
     * reordering the three would leave the parent's list holding an uninitialized value.
     */
    val topicFirstLevel = Topic(1, "Lorem Ipsum", "", null, false, listOf(topicSecondLevel))

    val topicalChips = listOf(
        TopicalChip(1, "Angelo Merte"),
        TopicalChip(2, "Langnamland"),
        TopicalChip(3, "News"),
        TopicalChip(4, "Olds"),
        TopicalChip(5, "Nachrichten"),
        TopicalChip(6, "Boris Becker"),
        TopicalChip(7, "Mika"),
        TopicalChip(8, "Henrik"),
    )
}
