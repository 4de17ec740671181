package com.obrarix.wrapper.entities.tracking

/**
 * Pairs each push switch kind with its string code.
 */
enum class PushSwitchType(val value: String) {
    BREAKING("breaking"),
    LOC("loc"),
    CLUB("club"),
    MARKETING("marketing"),
    IMPORTANT("important"),
    /**
     * The code here is recomms, not a lowercased form of the member name.
     */
    RECOMMENDATIONS("recomms"),
    OS("os"),
}
