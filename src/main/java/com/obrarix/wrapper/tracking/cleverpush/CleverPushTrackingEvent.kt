package com.obrarix.wrapper.tracking.cleverpush

/**
 * Event name plus its properties for CleverPush; properties map is non-null, its values may be
 * null.
 */
data class CleverPushTrackingEvent(val name: String, val properties: Map<String, Any?>)
