/*
 * Lists article access levels: free, paid, metered or unknown.
 */
package com.obrarix.wrapper.entities.feed

enum class AccessType {
    FREE,
    PAID,
    METERED,
    UNKNOWN
}
