/*
 * Row model for the topic list: one topic's display fields plus its child topics.
 */
package com.obrarix.wrapper.content.adapter

import com.obrarix.wrapper.entities.appConfig.Topic

data class TopicViewItem(
    val id: Int,
    val description: String,
    val ivwCategory: String?,
    val isPromoted: Boolean,
    val children: List<Topic>,
)
