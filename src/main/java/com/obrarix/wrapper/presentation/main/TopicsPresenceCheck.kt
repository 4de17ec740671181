package com.obrarix.wrapper.presentation.main

import com.obrarix.wrapper.entities.appConfig.Topic

/**
 * Returns `true` if [topics] is not `null`.
 */
internal suspend fun hasTopics(topics: List<Topic>?) = topics != null
