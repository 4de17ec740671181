/*
 * Holds a string suffix constant visible only within this file.
 */
@file:JvmName("AdFactoryKt")

package com.obrarix.wrapper.common

private const val SUFFIX_PAID = "_paid"
