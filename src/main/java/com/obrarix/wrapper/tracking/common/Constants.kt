/*
 * Defines the strings used for tracking as top-level compile-time constants: event names,
 * parameter keys, the values those parameters take, screen names and user property keys. Because
 * each is a const val, its string is inlined wherever it is referenced, so a change here takes
 * effect only once dependent code is recompiled. Several constants in different groups hold
 * identical strings, and several value groups reuse the same single letters, so a value string is
 * unambiguous only together with the key it is sent under.
 */
package com.obrarix.wrapper.tracking.common

const val EVENT_TRAFFIC_SOURCE = "session_traffic_source"
const val EVENT_ARTICLE_DETAILS = "open_article"
const val EVENT_NEXT_VIEW_CLICK = "click_next_view"
const val EVENT_INBOUND_CLICK = "inbound_click"
const val EVENT_AUDIO_START = "audio_start"
const val EVENT_AUDIO_PAUSE = "audio_pause"
const val EVENT_CONTENT_FINISH = "content_finish"
const val EVENT_PAYWALL_TAP_ON_PRODUCT = "paywall_tap_on_product"
const val EVENT_PURCHASE = "purchase"
const val EVENT_AUTHENTICATION_TAP_WITHOUT_REGISTRATION = "authentication_tap_without_registration"
const val EVENT_AUTHENTICATION_TAP_REGISTRATION = "authentication_tap_registration"

const val PARAM_CONTENT_TYPE = "content_type"
const val PARAM_CONTENT_ID = "content_id"
const val PARAM_AUDIO_TYPE = "audio_type"
/**
 * Holds the same string, "abonnement", as USER_PROPERTY_ABONNEMENT further down, so this event
 * parameter and that user property share one key.
 */
const val PARAM_USER_PERMISSION = "abonnement"
/**
 * Content type values are readable labels rather than codes, so editing one changes the recorded
 * value itself, not just a code symbol.
 */
const val VALUE_CONTENT_TYPE_ARTICLE = "Artikel"
const val VALUE_CONTENT_TYPE_VIDEO = "Video"
const val VALUE_CONTENT_TYPE_GALLERY = "Bildergalerie"
const val VALUE_CONTENT_TYPE_RP_PLUS = "RP+"
/**
 * Six user status values form a logged-in and logged-out pair for each of free, plus and premium;
 * for plus and premium, only the leading word differs, for example "active paid" versus "inactive
 * paid".
 */
const val VALUE_LOGGED_IN_FREE = "active"
const val VALUE_LOGGED_OUT_FREE = "inactive"
const val VALUE_LOGGED_IN_PLUS = "active paid"
const val VALUE_LOGGED_OUT_PLUS = "inactive paid"
const val VALUE_LOGGED_IN_PREMIUM = "active premium"
const val VALUE_LOGGED_OUT_PREMIUM = "inactive premium"
/**
 * Screen names all share the "screen_" prefix; the part after it mixes English and German words.
 */
const val SCREEN_START = "screen_start"
const val SCREEN_CONTENT = "screen_inhalt"
const val SCREEN_ACCOUNT = "screen_profil"
const val SCREEN_AGB = "screen_agb"
const val SCREEN_DATA_PRIVACY = "screen_data_privacy"
const val SCREEN_LEGAL_NOTES = "screen_legal_notes"
const val SCREEN_FOR_ME = "screen_fuer_mich"
const val SCREEN_SEARCH = "screen_search"
const val SCREEN_BOOKMARKS = "screen_bookmarks"
const val SCREEN_SETTINGS = "screen_settings"
const val SCREEN_FAQ = "screen_faq"
const val SCREEN_CONTACT = "screen_contact"
const val SCREEN_ARTICLE_DETAIL = "screen_article_detail"
const val SCREEN_DISCOVER = "screen_entdecken"
const val SCREEN_WORDLE = "screen_wordle"
const val SCREEN_LAST_READ = "screen_last_read"

const val EVENT_TILE_CLICK = "tile_click"
const val PARAM_TILE_NAME = "tile_name"
const val EVENT_CHIP_CLICK = "chip_click"
const val PARAM_CHIP_LABEL = "chip_label"

/**
 * Push switch event with its parameter keys; PARAM_CLUB and PARAM_CITY are bare words with no push
 * prefix.
 */
const val EVENT_PUSH_SWITCH = "push_switch"
const val PARAM_PUSH_CATEGORY = "push_category"
const val PARAM_PUSH_NOTIFICATIONS = "push_notifications"
const val PARAM_CLUB = "club"
const val PARAM_CITY = "city"

/**
 * Category status codes are the single letters a to g plus the word "none"; the personalization
 * box abbreviations below reuse the letters a to g, so a letter identifies a category only under
 * its own key.
 */
const val VALUE_CATEGORY_STATUS_OS = "a"
const val VALUE_CATEGORY_STATUS_BREAKING = "b"
const val VALUE_CATEGORY_STATUS_LOC = "c"
const val VALUE_CATEGORY_STATUS_CLUB = "d"
const val VALUE_CATEGORY_STATUS_MARKETING = "e"
const val VALUE_CATEGORY_STATUS_IMPORTANT = "f"
const val VALUE_CATEGORY_STATUS_RECOMMENDATIONS = "g"
const val VALUE_CATEGORY_STATUS_NONE = "none"


const val EVENT_PERSONALIZATION_ACTIVE_BOX = "personalization_active_box"
const val EVENT_PERSONALIZATION_HIDDEN_BOX = "personalization_hidden_box"
const val PARAM_PERSONALIZATION_BOX = "personalization_box"

/**
 * Box abbreviations run from a to i, then jump to w through z; each lines up by name with a full
 * label in the next group, for example ABBR_MY_PLACE "a" and MY_PLACE "Mein Ort".
 */
const val VALUE_PERSONALIZATION_BOX_ABBR_MY_PLACE = "a"
const val VALUE_PERSONALIZATION_BOX_ABBR_MY_CLUB = "b"
const val VALUE_PERSONALIZATION_BOX_ABBR_MY_LOCAL_SPORT = "c"
const val VALUE_PERSONALIZATION_BOX_ABBR_TOPICS = "d"
const val VALUE_PERSONALIZATION_BOX_ABBR_PODCAST = "e"
const val VALUE_PERSONALIZATION_BOX_ABBR_TRAFFIC = "f"
const val VALUE_PERSONALIZATION_BOX_ABBR_WEATHER = "g"
const val VALUE_PERSONALIZATION_BOX_ABBR_ALERTS = "h"
const val VALUE_PERSONALIZATION_BOX_ABBR_DISTRICT = "i"
const val VALUE_PERSONALIZATION_BOX_ABBR_TRIPS = "w"
const val VALUE_PERSONALIZATION_BOX_ABBR_CULTURE = "x"
const val VALUE_PERSONALIZATION_BOX_ABBR_ENJOY = "y"
const val VALUE_PERSONALIZATION_BOX_ABBR_MOVIES = "z"

/**
 * Thirteen full box labels, matching the thirteen abbreviations above one to one by the name after
 * ABBR_.
 */
const val VALUE_PERSONALIZATION_BOX_MY_PLACE = "Mein Ort"
const val VALUE_PERSONALIZATION_BOX_MY_CLUB = "Mein Verein"
const val VALUE_PERSONALIZATION_BOX_MY_LOCAL_SPORT = "Mein Lokalsport"
const val VALUE_PERSONALIZATION_BOX_TOPICS = "Meine Themen"
const val VALUE_PERSONALIZATION_BOX_PODCAST = "Meine Podcasts"
const val VALUE_PERSONALIZATION_BOX_TRAFFIC = "Meine Verkehrslage"
const val VALUE_PERSONALIZATION_BOX_WEATHER = "Mein Wetter"
const val VALUE_PERSONALIZATION_BOX_ALERTS = "Meine Warnmeldungen"
const val VALUE_PERSONALIZATION_BOX_DISTRICT = "Mein Viertel"
const val VALUE_PERSONALIZATION_BOX_TRIPS = "Meine Freizeitaktivitäten"
const val VALUE_PERSONALIZATION_BOX_CULTURE = "Kultur und Veranstaltungen"
const val VALUE_PERSONALIZATION_BOX_ENJOY = "Meine Gastroszene"
const val VALUE_PERSONALIZATION_BOX_MOVIES = "Meine Filme und Serien"

const val EVENT_PROMOTION = "load_promotion"
const val EVENT_APP_START = "app_start"
/**
 * USER_PROPERTY_CLEVERPUSH_ID and PARAM_CLEVERPUSH_ID both hold "cp_id", while the event name on
 * the next line is the different string "cleverpush_id".
 */
const val USER_PROPERTY_CLEVERPUSH_ID = "cp_id"
const val EVENT_CLEVERPUSH_INITIALIZED = "cleverpush_id"
/**
 * Same string as PARAM_SSO_ID, so the user property and the event parameter share the key
 * "sso_id".
 */
const val USER_PROPERTY_SSO_ID = "sso_id"

// UserProperties
const val USER_PROPERTY_USER_STATUS = "user_status"
const val USER_PROPERTY_ABONNEMENT = "abonnement"
const val USER_PROPERTY_PUSH_CLUB_STATUS = "club_status"
const val USER_PROPERTY_PUSH_CATEGORY_STATUS = "push_category_status"
const val USER_PROPERTY_PUSH_CITY_STATUS = "city_status"
const val USER_PROPERTY_LOCAL_SPORT_STATUS = "locsport_status"
/**
 * Four personalization status keys, one for each pairing of active or hidden with a yesno or input
 * box.
 */
const val USER_PROPERTY_PERSONALIZATION_ACTIVE_YESNO_BOX_STATUS = "active_yesno_box_status"
const val USER_PROPERTY_PERSONALIZATION_ACTIVE_INPUT_BOX_STATUS = "active_input_box_status"
const val USER_PROPERTY_PERSONALIZATION_HIDDEN_YESNO_BOX_STATUS = "hidden_yesno_box_status"
const val USER_PROPERTY_PERSONALIZATION_HIDDEN_INPUT_BOX_STATUS = "hidden_input_box_status"

// PARAMETERS (EVENT)
const val PARAM_TRACKING_ID = "custom_tracking_id"
const val PARAM_CLICK_TEXT = "click_text"
const val PARAM_CLICK_LOCATION = "click_location"
const val PARAM_CLICK_CONTENT_ID = "click_content_id"
const val PARAM_CLICK_CONTENT_TYPE = "click_content_type"
const val PARAM_AD_PAGE = "ad_page"
const val PARAM_UTM_SOURCE = "utm_source"
/**
 * Each UTM key is directly followed by its fallback value constant; the source fallback is "push"
 * and the medium fallback is "app-android".
 */
const val VALUE_UTM_SOURCE_FALLBACK = "push"

const val PARAM_UTM_MEDIUM = "utm_medium"
const val VALUE_UTM_MEDIUM_FALLBACK = "app-android"

const val PARAM_UTM_CAMPAIGN = "utm_campaign"
const val VALUE_UTM_CAMPAIGN_FALLBACK = ""

const val PARAM_UTM_CONTENT = "utm_content"
const val VALUE_UTM_CONTENT_FALLBACK = ""

const val EVENT_CLICK_ELEMENT = "click_element"

const val PARAM_CLEVERPUSH_ID = "cp_id"

const val PARAM_ITEM_ID = "item_id"
const val PARAM_PRODUCT_ID = "product_id"
const val PARAM_SSO_ID = "sso_id"


/**
 * The paywall source key is the generic string "source", and the four values defined after it are
 * the sources named here.
 */
const val PARAM_PAYWALL_SOURCE = "source"
const val VALUE_SOURCE_PAYWALL_ONBOARDING = "onboarding"
const val VALUE_SOURCE_PAYWALL_ARTICLE = "article"
const val VALUE_SOURCE_PAYWALL_DEEPLINK = "deeplink"
const val VALUE_SOURCE_PAYWALL_SEARCH = "search"

/**
 * A value string defined on its own, not placed next to any particular parameter key in this file.
 */
const val VALUE_NOT_AVAILABLE = "NOT_AVAILABLE"

/**
 * Events (discover)
 */
const val EVENT_DISCOVER_SCROLLS_TO_ARTICLE_DETAILS = "show_details"
