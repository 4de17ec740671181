/*
 * Lists the four embed kinds a value of this type can name.
 */
package com.obrarix.wrapper.entities

enum class EmbedType {
    ARTICLE,
    INDEX,
    NORMAL,
    TICKAROO
}
