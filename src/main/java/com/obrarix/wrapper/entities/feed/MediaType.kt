/*
 * Fixed set of four media kinds; ordinals follow declaration order.
 */
package com.obrarix.wrapper.entities.feed

enum class MediaType {
    IMAGE,
    GLOMEX,
    YOUTUBE,
    JULEP
}
