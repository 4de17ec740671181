/*
 * Wraps non-null values in Success and null in Empty; Java sees these as AppResultKt.
 */
@file:JvmName("AppResultKt")

package com.obrarix.wrapper.entities

fun <T> T?.toResult(): AppResult<T> = this?.toSuccessResult() ?: AppResult.Empty()

fun <T> T.toSuccessResult(): AppResult.Success<T> = AppResult.Success(this)
