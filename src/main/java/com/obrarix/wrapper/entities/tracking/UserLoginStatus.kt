/*
 * Combines login state with subscription tier across six members, and the helpers group them by
 * tier whether logged in or out.
 */
package com.obrarix.wrapper.entities.tracking

enum class UserLoginStatus {
    LOGGED_IN_PREMIUM,
    LOGGED_IN_PLUS,
    LOGGED_IN_FREE,
    LOGGED_OUT_FREE,
    LOGGED_OUT_PREMIUM,
    LOGGED_OUT_PLUS,
    ;

    fun isPlus(): Boolean = this == LOGGED_IN_PLUS || this == LOGGED_OUT_PLUS

    fun isPremium(): Boolean = this == LOGGED_IN_PREMIUM || this == LOGGED_OUT_PREMIUM

    fun isPaid(): Boolean = isPlus() || isPremium()

    /**
     * Both FREE members and every LOGGED_OUT member return false, so LOGGED_OUT_PLUS is paid but
     * not logged in.
     */
    fun isPaidAndLoggedIn(): Boolean = this == LOGGED_IN_PLUS || this == LOGGED_IN_PREMIUM
}
