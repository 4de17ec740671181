/*
 * Three expansion states for a topic: no children, expandable, or expanded.
 */
package com.obrarix.wrapper.content.adapter

enum class ExpandState {
    NO_CHILDREN,
    CAN_BE_EXPANDED,
    IS_EXPANDED
}
