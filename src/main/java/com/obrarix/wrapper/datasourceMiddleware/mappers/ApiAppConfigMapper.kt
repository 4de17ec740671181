/*
 * Turns an ApiAppConfigResponse into the AppConfig entity. A missing android block or min value
 * throws IllegalArgumentException, while missing flags, titles and lists fall back to false, empty
 * strings or empty lists. Topics pass through toTopic recursively, and a null from it removes only
 * that topic or child, not the whole config.
 */
package com.obrarix.wrapper.datasourceMiddleware.mappers

import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiAppConfigResponse
import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiConfigAndroid
import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiTopic
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.ConfigAndroid
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.interactor.repositories.logging.LogHelper
import org.koin.java.KoinJavaComponent.inject

private const val TAG = "ConfigMapper"
/**
 * Resolved lazily from Koin on first use, so Koin must be started before any topic is rejected.
 */
private val logHelper: LogHelper by inject(LogHelper::class.java)

fun ApiAppConfigResponse.toAppConfig(): AppConfig {
    val apiAndroid = android ?: throw IllegalArgumentException("Needed Object Android is missing")

    // A null topics list becomes empty, and mapNotNull leaves out every topic for which toTopic
    // returned null.
    val topics = topics?.mapNotNull { it.toTopic() } ?: emptyList()

    return AppConfig(
        topics = topics,
        android = apiAndroid.toConfigAndroid(),
        isPaidPromotionActive = isPaidPromotionActive ?: false,
        discoverTitle = discoverTitle ?: ""
    )
}

fun ApiConfigAndroid.toConfigAndroid(): ConfigAndroid {
    val min = min ?: throw IllegalArgumentException("attribute min is missing")
    return ConfigAndroid(
        min = min,
        forceUpdate = forceUpdate ?: emptyList()
    )
}

// Topics lacking a mandatory attribute are logged and dropped
fun ApiTopic.toTopic(): Topic? {
    val id = id ?: return logMandatoryAttributesAndReturnNull("id")
    val description = description ?: return logMandatoryAttributesAndReturnNull("description", id.toString())

    val name = name ?: ""
    // Children are checked one by one: a bad child is removed, but its parent is still kept.
    val children = children?.mapNotNull { it.toTopic() } ?: emptyList()
    val isPromoted = isPromoted ?: false

    return Topic(
        id = id,
        name = name,
        description = description,
        ivwCategory = ivwCategory,
        isPromoted = isPromoted,
        children = children
    )
}

/**
 * Typed Nothing? so its result can only be null, which lets the elvis returns above end toTopic
 * with null.
 */
private fun logMandatoryAttributesAndReturnNull(property: String, id: String = ""): Nothing? =
    logHelper.logMandatoryAttributesAndReturnNull(TAG, property, id)
