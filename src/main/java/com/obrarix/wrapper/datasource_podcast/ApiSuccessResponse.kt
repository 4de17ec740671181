/*
 * Wraps the non-null body of a successful response.
 */
package com.obrarix.wrapper.datasource_podcast

data class ApiSuccessResponse<T>(val body: T) : PodcastApiResponse<T>()
