/*
 * Shared compile-time constant holding the key name "Authorization".
 */
package com.obrarix.wrapper.datasource_rp

const val AUTH_KEY = "Authorization"
