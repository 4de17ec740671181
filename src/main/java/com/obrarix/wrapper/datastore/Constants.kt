/*
 * Holds a shared fallback message for errors that carry no detail.
 */
package com.obrarix.wrapper.datastore

const val ERROR_UNKNOWN = "unknown error occurred"
