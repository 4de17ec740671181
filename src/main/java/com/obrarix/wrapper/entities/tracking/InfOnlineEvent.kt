/*
 * Lists the three events this type names: home, topic news and search.
 */
package com.obrarix.wrapper.entities.tracking

enum class InfOnlineEvent {
    HOME,
    TOPIC_NEWS,
    SEARCH,
}
