/*
 * Converts users to Room rows and back, storing permissions as one comma-joined string of
 * lowercase tokens. asStringRepresentation and toUserPermission read the same constants, so the
 * two directions stay in step. SEPARATOR is also used by the app config mapper.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserPermission
import com.obrarix.wrapper.framework.database_room.models.DbUser

const val SEPARATOR = ","

/**
 * These tokens are what gets stored. Renaming one makes rows that still hold the old token lose
 * that permission when read.
 */
private const val PERMISSION_PRINT = "print"
private const val PERMISSION_E_PAPER = "epaper"
private const val PERMISSION_PLUS = "plus"
private const val PERMISSION_BASIC = "basic"
private const val PERMISSION_APP = "app"
private const val PERMISSION_PREMIUM = "premium"

fun User.toDBUser(): DbUser {
    return DbUser(id, email, permissions.joinToString(SEPARATOR) {
        it.asStringRepresentation()
    }, userName)
}

fun DbUser.toUser(): User {
    return User(
        id = id,
        email = email,
        permissions = permissions.split(SEPARATOR).mapNotNull {
            it.toUserPermission()
        },
        userName = userName
    )
}

fun UserPermission.asStringRepresentation(): String {
    return when (this) {
        UserPermission.PRINT -> PERMISSION_PRINT
        UserPermission.E_PAPER -> PERMISSION_E_PAPER
        UserPermission.PLUS -> PERMISSION_PLUS
        UserPermission.BASIC -> PERMISSION_BASIC
        UserPermission.APP -> PERMISSION_APP
        UserPermission.PREMIUM -> PERMISSION_PREMIUM
    }
}

fun String.toUserPermission(): UserPermission? {
    return when (this) {
        PERMISSION_PRINT -> UserPermission.PRINT
        PERMISSION_E_PAPER -> UserPermission.E_PAPER
        PERMISSION_PLUS -> UserPermission.PLUS
        PERMISSION_BASIC -> UserPermission.BASIC
        PERMISSION_APP -> UserPermission.APP
        PERMISSION_PREMIUM -> UserPermission.PREMIUM
        else -> null
    }
}
