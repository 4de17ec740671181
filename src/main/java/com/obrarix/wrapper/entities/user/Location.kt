/*
 * Holds a named location with a required external id and optional creation text.
 */
package com.obrarix.wrapper.entities.user

data class Location(
  val externalId: Int,
  val name: String,
  val createdAt: String?,
)
