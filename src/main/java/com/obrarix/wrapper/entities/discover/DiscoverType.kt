/*
 * Marks whether a discover entry shows an article or an images list.
 */
package com.obrarix.wrapper.entities.discover

enum class DiscoverType {
    ARTICLE,
    IMAGES_LIST
}
