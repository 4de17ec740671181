package com.obrarix.wrapper.entities.user

/**
 * Represents the user of the RP user system.
 *
 * @property id The unique id of the user
 * @property email The email address of the user
 * @property permissions A list of permissions, assigned to the user
 * @property userName The user's name
 */
data class User(
  val id: String,
  val email: String,
  val permissions: List<UserPermission>,
  val userName: String?,
) {
  /**
   * Indicates, whether the user has a RP+ or RP Basic subscription.
   */
  val isRpPlusUser: Boolean
    get() = permissions.contains(UserPermission.PLUS) || permissions.contains(UserPermission.BASIC)

  /**
   * Indicates, whether the user has a RP Premium subscription.
   */
  val isRpPremiumUser: Boolean
    get() = permissions.contains(UserPermission.PREMIUM)
}
