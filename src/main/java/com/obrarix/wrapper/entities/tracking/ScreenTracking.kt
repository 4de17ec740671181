/*
 * Gives each tracked screen one singleton subtype, so screens can be matched exhaustively in a
 * when over the sealed class.
 */
package com.obrarix.wrapper.entities.tracking

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization.
 */
sealed class ScreenTracking : Serializable {
    /**
     * As a data object, Start prints its plain name from toString, while plain objects print a
     * class name and hash.
     */
    data object Start : ScreenTracking()

    object Account : ScreenTracking()

    object Settings : ScreenTracking()

    object Bookmarks : ScreenTracking()

    object Wordle : ScreenTracking()

    object LastRead : ScreenTracking()

    object Search : ScreenTracking()

    object Discover : ScreenTracking()

    /**
     * ArticleDetail is also a data object, with readable toString and equality like Start.
     */
    data object ArticleDetail : ScreenTracking()

    object Agb : ScreenTracking()

    object DataPrivacy : ScreenTracking()

    object Faq : ScreenTracking()

    object Contact : ScreenTracking()

    object LegalNotes : ScreenTracking()

    object Content : ScreenTracking()

    object Location : ScreenTracking()
}
