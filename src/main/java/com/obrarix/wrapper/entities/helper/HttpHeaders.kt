package com.obrarix.wrapper.entities.helper

object HttpHeaders {
    /** Auth in general  */
    const val HEADER_AUTHORIZATION = "Authorization"
}
