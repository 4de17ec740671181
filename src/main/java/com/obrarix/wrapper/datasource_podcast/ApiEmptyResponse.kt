/*
 * Marks a successful response that carried no usable body.
 */
package com.obrarix.wrapper.datasource_podcast

class ApiEmptyResponse<T> : PodcastApiResponse<T>()
