package com.obrarix.wrapper.feed.forme.common

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Compose Multiplatform resources of the For-Me boxes, in the form the resources generator
 * writes: each string points at its record (offset and size in bytes) in the values file under
 * composeResources/, which the resource reader loads from the app's assets or class path.
 */
@OptIn(InternalResourceApi::class)
internal object Res {
    private const val STRINGS =
        "composeResources/com.obrarix.wrapper.feed.forme.common/values/strings.commonMain.cvr"

    object string {
        val cd_hide_feed_item: StringResource by lazy {
            // Offset 0 and size 45 are byte positions in the values file and go stale if that file
            // changes. The empty qualifier set makes this the default for every locale.
            StringResource(
                "string:cd_hide_feed_item",
                "cd_hide_feed_item",
                setOf(ResourceItem(setOf(), STRINGS, 0, 45)),
            )
        }
    }
}
