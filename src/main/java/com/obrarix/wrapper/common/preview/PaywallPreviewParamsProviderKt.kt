/*
 * Builds static sample paywall content for previews: purchase items grouped by product type, and
 * one paywall segment per type with its list of feature points. Each segment's type is a key in
 * products, so both PLUS and PREMIUM have matching items.
 */
package com.obrarix.wrapper.common.preview

import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.entities.config.PayWallPoint
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.ProductType

/**
 * Two items per type, and none is highlighted or inverted. In PLUS, sortOrder follows list order
 * (1, 2). In PREMIUM it does not: the lifetime item is listed second but has sortOrder 1, so
 * ordering by sortOrder puts it first there.
 */
internal val products: Map<ProductType, List<PurchaseItem>> =
    mapOf(
        ProductType.PLUS to
                listOf(
                    PurchaseItem(
                        productId = "",
                        title = "Monatliches Abo",
                        buttonText = "für X Wochen,\ndanach sehr teuer!",
                        description = "Testen Sie uns zum Sparpreis",
                        isInvertedButton = false,
                        highlight = false,
                        sortOrder = 1,
                    ),
                    PurchaseItem(
                        productId = "",
                        title = "Lebenslanges Abo",
                        buttonText = "Deine Seele!",
                        description = "Testen zum normalen Preis",
                        isInvertedButton = false,
                        highlight = false,
                        sortOrder = 2,
                    ),
                ),
        ProductType.PREMIUM to
                listOf(
                    PurchaseItem(
                        productId = "",
                        title = "Monatliches Premium Abo",
                        buttonText = "für X Wochen,\ndanach sehr teuer!",
                        description = "Testen Sie uns zum Premium Sparpreis",
                        isInvertedButton = false,
                        highlight = false,
                        sortOrder = 2,
                    ),
                    PurchaseItem(
                        productId = "",
                        title = "Lebenslanges Premium  Abo",
                        buttonText = "Deine Premium  Seele!",
                        description = "Testen zum Premium Preis",
                        isInvertedButton = false,
                        highlight = false,
                        sortOrder = 1,
                    ),
                ),
    )

/**
 * Feature points for the PLUS segment. It has the same three texts as pointsPremium, but the last
 * point is marked as not included, so the preview shows one excluded feature.
 */
private val pointsPlus =
    listOf(
        PayWallPoint(
            text = "Alle Inhalte auf dem Nachrichtenportal und in der App frei",
            included = true,
        ),
        PayWallPoint(
            text = "Stark werbereduzierte für mehr Lesekomfort",
            included = true,
        ),
        PayWallPoint(
            text = "Inklusive kostenlosem Zweit-Zugang",
            included = false,
        ),
    )

/**
 * Same texts in the same order as pointsPlus, with every point included, so the two segments
 * differ only in their last point.
 */
private val pointsPremium =
    listOf(
        PayWallPoint(
            text = "Alle Inhalte auf dem Nachrichtenportal und in der App frei",
            included = true,
        ),
        PayWallPoint(
            text = "Stark werbereduzierte für mehr Lesekomfort",
            included = true,
        ),
        PayWallPoint(
            text = "Inklusive kostenlosem Zweit-Zugang",
            included = true,
        ),
    )

/**
 * One segment per key in products, in the same order; productInfos is empty, so previews show no
 * product info rows.
 */
internal val paywallSegments =
    listOf(
        PaywallSegment(
            type = ProductType.PLUS,
            title = "RP+",
            points = pointsPlus,
            productInfos = emptyList(),
        ),
        PaywallSegment(
            type = ProductType.PREMIUM,
            title = "RP+ Premium",
            points = pointsPremium,
            productInfos = emptyList(),
        ),
    )
