/*
 * Builds a TopicViewItem from a config Topic, passing fields positionally in constructor order.
 */
package com.obrarix.wrapper.content.mappers

import com.obrarix.wrapper.content.adapter.TopicViewItem
import com.obrarix.wrapper.entities.appConfig.Topic

fun Topic.toTopicItem() = TopicViewItem(
    id,
    description,
    ivwCategory,
    isPromoted,
    children
)
