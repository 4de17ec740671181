/*
 * Sort direction whose apiValue holds the lowercase string form of each constant.
 */
package com.obrarix.wrapper.entities.feed.search

enum class SortOrder(val apiValue: String) {
    ASC("asc"),
    DESC("desc"),
}
