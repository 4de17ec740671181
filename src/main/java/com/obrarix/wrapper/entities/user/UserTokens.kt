package com.obrarix.wrapper.entities.user

/**
 * Container for the tokens provided when logging a user in.
 *
 * @property accessToken The temporary access token
 * @property expiresIn The duration, for which the access token is valid
 * @property refreshToken The refresh token, which is used to obtain a new access token, when the current expires
 */
data class UserTokens(
  val accessToken: String,
  val expiresIn: Int,
  val refreshToken: String,
)
