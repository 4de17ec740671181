/*
 * Names the three styles a content element can carry; Moshi reads and writes each one as the
 * string in its @Json annotation.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ApiContentStyle {
  @Json(name = "interview_question")
  INTERVIEW_QUESTION,
  @Json(name = "interview_reply")
  INTERVIEW_REPLY,
  @Json(name = "text")
  TEXT,
}
