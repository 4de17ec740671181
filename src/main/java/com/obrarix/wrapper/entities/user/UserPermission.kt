package com.obrarix.wrapper.entities.user

/**
 * Represents the currently known permissions of a user.
 */
enum class UserPermission {
  PRINT,
  E_PAPER,
  /**
   * User.isRpPlusUser is true for PLUS or BASIC, while PREMIUM is checked separately.
   */
  PLUS,
  APP,
  PREMIUM,
  BASIC,
}
