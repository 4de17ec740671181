/*
 * Pairs an integer width with an integer height; being Serializable, it can be written with Java
 * serialization.
 */
package com.obrarix.wrapper.entities.article

import java.io.Serializable

data class Size(
    val width: Int,
    val height: Int,
) : Serializable
