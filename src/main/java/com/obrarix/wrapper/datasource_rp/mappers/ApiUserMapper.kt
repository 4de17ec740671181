/*
 * Converts RP API user and token models into domain entities and a login request into its API
 * body. Missing mandatory fields throw IllegalArgumentException, while optional ones fall back to
 * defaults.
 */
package com.obrarix.wrapper.datasource_rp.mappers

import com.obrarix.wrapper.datasource_rp.models.ApiUser
import com.obrarix.wrapper.datasource_rp.models.ApiUserTokenBody
import com.obrarix.wrapper.datasource_rp.models.ApiUserTokens
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserAccess
import com.obrarix.wrapper.entities.user.UserPermission
import com.obrarix.wrapper.entities.user.UserTokens

private const val PERMISSION_BASIC = "basic"
private const val PERMISSION_APP = "app"
private const val PERMISSION_PREMIUM = "premium"
private const val PERMISSION_PLUS = "plus"
private const val PERMISSION_E_PAPER = "epaper"
private const val PERMISSION_PRINT = "print"

/**
 * Requires a non-null id; a null email becomes empty, a null permission list becomes empty, and
 * unknown permission strings are dropped, so ["basic","vip"] maps to [BASIC].
 */
internal fun ApiUser.toUser(): User {
    return User(
        id = id ?: throw IllegalArgumentException("the needed id is missing"),
        email = email ?: "",
        permissions =
            permissions
                ?.mapNotNull {
                    it.toUserPermission()
                }.orEmpty(),
        userName = userName
    )
}

/**
 * Matching is exact and case-sensitive, so "Premium" returns null.
 */
internal fun String.toUserPermission(): UserPermission? {
    return when (this) {
        PERMISSION_BASIC -> UserPermission.BASIC
        PERMISSION_APP -> UserPermission.APP
        PERMISSION_E_PAPER -> UserPermission.E_PAPER
        PERMISSION_PLUS -> UserPermission.PLUS
        PERMISSION_PREMIUM -> UserPermission.PREMIUM
        PERMISSION_PRINT -> UserPermission.PRINT
        else -> null
    }
}

/**
 * All three fields are mandatory; arguments are checked in order, so the first missing one decides
 * the exception message.
 */
internal fun ApiUserTokens.toUserTokens(): UserTokens {
    return UserTokens(
        accessToken = accessToken ?: throw IllegalArgumentException("the mandatory accessToken is missing"),
        refreshToken = refreshToken ?: throw IllegalArgumentException("the mandatory refreshToken is missing"),
        expiresIn = expiresIn ?: throw IllegalArgumentException("the mandatory expiresIn is missing"),
    )
}

internal fun UserAccess.toApiBody(): ApiUserTokenBody {
    return ApiUserTokenBody(email, password)
}
