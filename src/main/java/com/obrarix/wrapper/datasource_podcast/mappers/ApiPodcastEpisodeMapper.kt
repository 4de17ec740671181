/*
 * Turns a decoded podcast episode into the feed's AudioInfo.PodcastEpisode, with the caller
 * supplying the id and missing text becoming empty strings.
 */
package com.obrarix.wrapper.datasource_podcast.mappers

import com.obrarix.wrapper.datasource_podcast.models.ApiPodcastEpisodeResponse
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.entities.helper.DateHelper

/**
 * Only the first audio entry's url is used; a null or empty list gives an empty url.
 */
fun ApiPodcastEpisodeResponse.toPodcastEpisode(id: Int): AudioInfo.PodcastEpisode =
    AudioInfo.PodcastEpisode(
        id = id.toString(),
        title = title ?: "",
        subTitle = subTitle ?: "",
        url = audio?.firstOrNull()?.url ?: "",
        timeMetaData = DateHelper.convertFullIso8601MillisDateAndDurationToString(
            publicationDate,
            duration
        ),
        imageUrl = imageUrl ?: "",
    )
