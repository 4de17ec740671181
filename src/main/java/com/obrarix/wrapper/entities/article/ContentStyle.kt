/*
 * Three styles a content block can take: interview question, interview reply or plain text.
 */
package com.obrarix.wrapper.entities.article

enum class ContentStyle {
    INTERVIEW_QUESTION,
    INTERVIEW_REPLY,
    TEXT
}
