/*
 * Top-level region display names, grouped into an events list, plus other fixed strings and a
 * count limit.
 */
package com.obrarix.interactor.usecases

const val NOT_CHOSEN_NAME = "INVALID_NAME"
const val NAME_REGION = "Region"
const val NAME_KOELN = "Köln"
const val NAME_DUESSELDORF = "Düsseldorf"
const val NAME_BONN = "Bonn"
const val NAME_KREFELD = "Krefeld"
const val NAME_NEUSS = "Neuss"
const val NAME_KLEVE = "Kleve"
const val NAME_MOENCHENGLADBACH = "Mönchengladbach"
/**
 * Holds four of the names above; Region, Köln, Bonn and Neuss are not included.
 */
val REGION_LIST_EVENTS = listOf(
    NAME_DUESSELDORF,
    NAME_KLEVE,
    NAME_MOENCHENGLADBACH,
    NAME_KREFELD
)
const val PODCAST_REGION_NAME_DUESSELDORF = "Düsseldorf"
const val GLOMEX_BASE_IMAGE_URL = "https://amp-integration.glomex.com/image"
const val MAX_LAST_READ_COUNT = 10
const val MY_PLACE_INDEX_PAGE_ID = "combined_feed_for_district_and_location"
