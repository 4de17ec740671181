/*
 * Variant of CoralApiResponse that carries no payload or fields.
 */
package com.obrarix.wrapper.datasource_coral

class ApiEmptyResponse<T> : CoralApiResponse<T>()
