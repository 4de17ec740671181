/*
 * Lists the styles a content element can have, each mapped to and from the JSON name in its @Json
 * annotation.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbContentStyle {
    @Json(name = "interview_question")
    INTERVIEW_QUESTION,

    @Json(name = "interview_reply")
    INTERVIEW_REPLY,

    @Json(name = "text")
    TEXT
}
