package com.obrarix.wrapper.entities.user

/**
 * The credentials a user logs in with.
 */
data class UserAccess(
    val email: String,
    val password: String,
)
