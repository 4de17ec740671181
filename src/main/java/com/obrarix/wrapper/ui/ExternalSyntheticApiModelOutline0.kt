/*
 * Declares an empty class with no constructor parameters, members or state.
 */
package com.obrarix.wrapper.ui

class ExternalSyntheticApiModelOutline0
