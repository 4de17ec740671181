/*
 * Converts a parsed push payload into an article fallback that carries the given image URL. When
 * title or kicker is absent, it logs through the injected log helper and returns null. A missing
 * teaser becomes an empty string instead.
 */
package com.obrarix.wrapper.push_notification.mappers

import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.interactor.repositories.logging.LogHelper
import com.obrarix.wrapper.push_notification.models.ApiPushCustomObject

import org.koin.java.KoinJavaComponent

private const val TAG = "PushMapper"
private val logHelper: LogHelper by KoinJavaComponent.inject(
    LogHelper::class.java
)
/**
 * Title is checked before kicker, so a payload that lacks both logs only title.
 */
fun ApiPushCustomObject.toArticleFallback(imageUrl: String): ArticleFallback? {
    return when {
        title == null -> logMandatoryAttributesAndReturnNull("title")
        kicker == null -> logMandatoryAttributesAndReturnNull("kicker / dach")
        else -> ArticleFallback(
            title = title,
            kicker = kicker,
            teaser = teaser ?: "",
            imageUrl = imageUrl
        )
    }
}
private fun logMandatoryAttributesAndReturnNull(
    propertyName: String,
    id: String = ""
): Nothing? {
    return logHelper.logMandatoryAttributesAndReturnNull(TAG, propertyName, id)
}
