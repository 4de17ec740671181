/*
 * Plain user record; only userName may be null.
 */
package com.obrarix.wrapper.framework.database_room.models

data class DbUser(
    val id: String,
    val email: String,
    val permissions: String,
    val userName: String?
)
