/*
 * Names the two values an InfoItem's type field can hold.
 */
package com.obrarix.wrapper.entities.article

enum class InfoItemType {TEXT, EMBED}
