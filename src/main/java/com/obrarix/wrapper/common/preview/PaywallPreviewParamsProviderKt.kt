package com.obrarix.wrapper.common.preview

import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.entities.config.PayWallPoint
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.ProductType

/**
 * Preview data keyed by product type; every id is empty, so nothing here can rely on ids to tell
 * items apart.
 */
internal val products: Map<ProductType, List<PurchaseItem>> =
    mapOf(
        ProductType.PLUS to
                listOf(
                    PurchaseItem(
                        id = "",
                        title = "Monatliches Abo",
                        description = "Testen Sie uns zum Sparpreis",
                        priceString = "für X Wochen,\ndanach sehr teuer!",
                        isLifelong = false,
                        isSelected = false,
                        numberOfSubtables = 1,
                    ),
                    PurchaseItem(
                        id = "",
                        title = "Lebenslanges Abo",
                        description = "Testen zum normalen Preis",
                        priceString = "Deine Seele!",
                        isLifelong = false,
                        isSelected = false,
                        numberOfSubtables = 2,
                    ),
                ),
        ProductType.PREMIUM to
                listOf(
                    PurchaseItem(
                        id = "",
                        title = "Monatliches Premium Abo",
                        description = "Testen Sie uns zum Premium Sparpreis",
                        priceString = "für X Wochen,\ndanach sehr teuer!",
                        isLifelong = false,
                        isSelected = false,
                        numberOfSubtables = 2,
                    ),
                    PurchaseItem(
                        id = "",
                        title = "Lebenslanges Premium  Abo",
                        description = "Testen zum Premium Preis",
                        priceString = "Deine Premium  Seele!",
                        isLifelong = false,
                        isSelected = false,
                        numberOfSubtables = 1,
                    ),
                ),
    )

/**
 * The last point is marked as not good, so the PLUS preview shows both the positive and the
 * negative point styles.
 */
private val pointsPlus =
    listOf(
        PayWallPoint(
            text = "Alle Inhalte auf dem Nachrichtenportal und in der App frei",
            isGoodPoint = true,
        ),
        PayWallPoint(
            text = "Stark werbereduzierte für mehr Lesekomfort",
            isGoodPoint = true,
        ),
        PayWallPoint(
            text = "Inklusive kostenlosem Zweit-Zugang",
            isGoodPoint = false,
        ),
    )

/**
 * Same texts as pointsPlus but all marked good, which lets the two segments be compared side by
 * side.
 */
private val pointsPremium =
    listOf(
        PayWallPoint(
            text = "Alle Inhalte auf dem Nachrichtenportal und in der App frei",
            isGoodPoint = true,
        ),
        PayWallPoint(
            text = "Stark werbereduzierte für mehr Lesekomfort",
            isGoodPoint = true,
        ),
        PayWallPoint(
            text = "Inklusive kostenlosem Zweit-Zugang",
            isGoodPoint = true,
        ),
    )

/**
 * One segment per key in products, in the same order; productInfo is empty, so previews show no
 * product info rows.
 */
internal val paywallSegments =
    listOf(
        PaywallSegment(
            productType = ProductType.PLUS,
            headline = "RP+",
            pointsList = pointsPlus,
            productInfo = emptyList(),
        ),
        PaywallSegment(
            productType = ProductType.PREMIUM,
            headline = "RP+ Premium",
            pointsList = pointsPremium,
            productInfo = emptyList(),
        ),
    )
