/*
 * Estimates an article's reading time in whole minutes. It counts words in the header texts and in
 * the text-bearing content elements, then divides by 200 words per minute. The count runs on a
 * background dispatcher, and the result is never below one minute.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ContentType

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleReadingTimeEstimationUseCase(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Runs on the injected dispatcher (Dispatchers.Default unless another is passed), so the
     * caller suspends and is not blocked.
     */
    suspend fun getReadingTime(article: Article): Int = withContext(defaultDispatcher) {
        calculateReadingTime(article)
    }

    private fun calculateReadingTime(article: Article): Int {
        var wordCount = 0
        wordCount += getWordCount(article.header.title)
        wordCount += getWordCount(article.header.kicker)
        wordCount += getWordCount(article.header.teaser)
        for (contentElement in article.contentElements) {
            when (contentElement.contentType) {
                ContentType.TEXT -> wordCount += getWordCount(contentElement.html.orEmpty())
                // Media, related articles, embeds, gallery and audio add no words.
                ContentType.MEDIA -> {}
                // Counts both text and title of every info item; a null collection or list adds
                // nothing.
                ContentType.INFO_COLLECTION -> contentElement.infoCollection?.infoList?.forEach { infoItem ->
                    wordCount += getWordCount(infoItem.text)
                    wordCount += getWordCount(infoItem.title)
                }
                ContentType.INFO_BOX -> {
                    wordCount += getWordCount(contentElement.infoBox?.infoItem?.text)
                    wordCount += getWordCount(contentElement.infoBox?.infoItem?.title)
                }
                ContentType.NUMBERED_LIST -> contentElement.numberedList?.content?.forEach { listElement ->
                    wordCount += getWordCount(listElement.html)
                }
                ContentType.BULLET_POINTS -> contentElement.bulletPoints?.content?.forEach { listElement ->
                    wordCount += getWordCount(listElement.html)
                }
                ContentType.RELATED_ARTICLES -> {}
                ContentType.EMBED -> {}
                ContentType.EMBED_FULL_SCREEN -> {}
                ContentType.GALLERY -> {}
                ContentType.ACCORDION -> {
                    // Only the accordion header and each element's heading are counted.
                    wordCount += getWordCount(contentElement.accordion?.header?.heading)
                    contentElement.accordion?.elements?.forEach { element ->
                        wordCount += getWordCount(element.heading)
                    }
                }
                ContentType.AUDIO -> { }
            }
        }

        // return calculated minutes - if under 1 min - return DEFAULT_READING_TIME_IN_MIN (1)
        val readingTime = (wordCount / READING_TIME_WORDS).roundToInt()
        // For 450 words, 450 / 200 = 2.25 rounds to 2. For 250 words, 1.25 rounds to 1, and for 0
        // words the result is 0; both return the one-minute default.
        return if (readingTime > DEFAULT_READING_TIME_IN_MIN) readingTime else DEFAULT_READING_TIME_IN_MIN
    }

    /**
     * Null or blank text counts as 0. Other text is trimmed and split on spaces and line breaks,
     * and every piece is counted, including empty ones between consecutive separators.
     */
    private fun getWordCount(text: String?): Int {
        var wordCount = 0
        if (!text.isNullOrBlank()) {
            val splitRegex = arrayOf(" ", "\n", "\r\n")
            val contentStringArray = text.trim().split(*splitRegex)
            wordCount += contentStringArray.size
        }
        return wordCount
    }

    companion object {
        private const val READING_TIME_WORDS = 200f
        const val DEFAULT_READING_TIME_IN_MIN = 1
    }
}
