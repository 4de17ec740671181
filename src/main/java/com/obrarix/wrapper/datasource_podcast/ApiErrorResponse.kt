/*
 * Holds the message of a failed request or thrown error.
 */
package com.obrarix.wrapper.datasource_podcast

data class ApiErrorResponse<T>(val errorMessage: String) : PodcastApiResponse<T>()
