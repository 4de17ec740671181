package com.obrarix.wrapper.article;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int gallery_indicator_selected = 2131165382;

        public static final int gallery_indicator_selector = 2131165383;

        public static final int gallery_indicator_unselected = 2131165384;

        public static final int gradient_black_to_transparent = 2131165388;

        public static final int gradient_white_to_transparent = 2131165390;

        public static final int grey_border_background = 2131165391;

        public static final int grey_border_background_always_light = 2131165392;

        public static final int ic_bottom_audio_play = 2131165408;

        public static final int ic_bottom_audio_stop = 2131165409;

        public static final int ic_bottom_bookmark = 2131165410;

        public static final int ic_bottom_bookmark_selected = 2131165411;

        public static final int ic_bottom_gift = 2131165412;

        public static final int ic_bottom_share = 2131165413;

        public static final int ic_bottom_text = 2131165414;

        public static final int ic_close_x_round = 2131165431;

        public static final int ic_gallery = 2131165460;

        public static final int ic_info_collection = 2131165465;

        public static final int tickaroo_button_bg = 2131165627;

        public static final int yellow_round_background = 2131165664;

        private drawable() {
        }
    }

    public static final class id {
        public static final int WebViewCommentFragment = 2131296300;

        public static final int WebViewLiveblogFragment = 2131296301;

        public static final int adContainer = 2131296393;

        public static final int articleAuthorAbbreviation = 2131296431;

        public static final int articleDetailFragment = 2131296432;

        public static final int articleImage = 2131296434;

        public static final int articleInterviewAnswerText = 2131296435;

        public static final int articleInterviewQuestionText = 2131296436;

        public static final int articleMediaGalleryFragment = 2131296437;

        public static final int articleRecyclerView = 2131296438;

        public static final int articleText = 2131296439;

        public static final int article_bookmark = 2131296440;

        public static final int article_font_size = 2131296441;

        public static final int article_gallery_graph = 2131296442;

        public static final int article_gift = 2131296443;

        public static final int article_nav_graph = 2131296444;

        public static final int article_reading = 2131296445;

        public static final int article_share = 2131296446;

        public static final int audioPlayerStartStop = 2131296452;

        public static final int authorsText = 2131296457;

        public static final int barrier = 2131296491;

        public static final int barrier2 = 2131296492;

        public static final int bestValueTextView = 2131296500;

        public static final int bgImage = 2131296501;

        public static final int bgImageOverlay = 2131296502;

        public static final int bottomNavigation = 2131296512;

        public static final int bottomSpace = 2131296513;

        public static final int bulletImage = 2131296549;

        public static final int bulletPointsRecyclerView = 2131296554;

        public static final int bulletText = 2131296555;

        public static final int circleImage = 2131296597;

        public static final int closeIcon = 2131296605;

        public static final int commentButton = 2131296617;

        public static final int commentsDescription = 2131296619;

        public static final int commentsLink = 2131296620;

        public static final int commentsTitle = 2131296621;

        public static final int composeDialogContainer = 2131296622;

        public static final int composeView = 2131296623;

        public static final int consentButton = 2131296628;

        public static final int consentCardView = 2131296629;

        public static final int consentTitle = 2131296630;

        public static final int container = 2131296645;

        public static final int dataPrivacyLink = 2131296676;

        public static final int disclaimerText = 2131296702;

        public static final int divider = 2131296726;

        public static final int divider1 = 2131296727;

        public static final int divider2 = 2131296728;

        public static final int dividerSmall = 2131296729;

        public static final int fontSize1 = 2131296796;

        public static final int fontSize2 = 2131296797;

        public static final int fontSize3 = 2131296798;

        public static final int fontSizeBar = 2131296799;

        public static final int galleryZoom = 2131296813;

        public static final int gradient = 2131296829;

        public static final int headerImage = 2131296854;

        public static final int hintTextView = 2131296864;

        public static final int icon = 2131296881;

        public static final int image = 2131296890;

        public static final int imageDescriptionText = 2131296892;

        public static final int imageGalleryFragment = 2131296893;

        public static final int imageSourceText = 2131296898;

        public static final int image_gallery_graph = 2131296900;

        public static final int infoCollection = 2131296914;

        public static final int infoListRoot = 2131296915;

        public static final int infoText = 2131296916;

        public static final int infoTitleText = 2131296917;

        public static final int itemArticlePartConsent = 2131296923;

        public static final int kickerSpace = 2131296938;

        public static final int kickerText = 2131296939;

        public static final int listNumberText = 2131296964;

        public static final int listText = 2131296965;

        public static final int loadingProgressBar = 2131296977;

        public static final int mainLayout = 2131296993;

        public static final int mediaCaption = 2131297029;

        public static final int mediaTypeImage = 2131297030;

        public static final int metaData = 2131297034;

        public static final int nativeAdView = 2131297075;

        public static final int nextArrow = 2131297096;

        public static final int numberOfMaxNumberText = 2131297112;

        public static final int numberedListRecyclerView = 2131297113;

        public static final int page_indicator = 2131297306;

        public static final int paywallFragment = 2131297325;

        public static final int paywall_graph = 2131297326;

        public static final int photo_view = 2131297335;

        public static final int previousArrow = 2131297353;

        public static final int priceTextView = 2131297354;

        public static final int promotedText = 2131297359;

        public static final int purchaseItemRoot = 2131297364;

        public static final int readingTime = 2131297393;

        public static final int relatedArticleImage = 2131297408;

        public static final int relatedArticlesRecyclerView = 2131297409;

        public static final int rootLayout = 2131297425;

        public static final int roundOverlay = 2131297427;

        public static final int rpPlusIcon = 2131297430;

        public static final int showAllButton = 2131297513;

        public static final int sourceText = 2131297539;

        public static final int space = 2131297541;

        public static final int subTitle = 2131297568;

        public static final int summaryComposable = 2131297577;

        public static final int swipeRefreshLayout = 2131297579;

        public static final int teaserText = 2131297600;

        public static final int text = 2131297601;

        public static final int timeText = 2131297622;

        public static final int title = 2131297625;

        public static final int titleText = 2131297632;

        public static final int titleTextView = 2131297633;

        public static final int topCommentsRecyclerview = 2131297642;

        public static final int topSpace = 2131297645;

        public static final int umbrellaLine = 2131297747;

        public static final int underline = 2131297749;

        public static final int userDate = 2131297761;

        public static final int userFirstLetter = 2131297762;

        public static final int userImage = 2131297763;

        public static final int userName = 2131297764;

        public static final int viewPager = 2131297802;

        public static final int viewpager = 2131297819;

        public static final int webView = 2131297825;

        public static final int web_view_comments_graph = 2131297828;

        public static final int web_view_liveblog_graph = 2131297829;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_article_detail = 2131492930;

        public static final int fragment_article_image_gallery_item = 2131492931;

        public static final int fragment_article_media_gallery = 2131492932;

        public static final int fragment_article_video_glomex_gallery_item = 2131492933;

        public static final int fragment_article_video_youtube_gallery_item = 2131492934;

        public static final int fragment_webview_comment = 2131492966;

        public static final int fragment_webview_liveblog = 2131492967;

        public static final int item_article_ad = 2131492973;

        public static final int item_article_author = 2131492974;

        public static final int item_article_bullet_point = 2131492975;

        public static final int item_article_bullet_points = 2131492976;

        public static final int item_article_compose = 2131492977;

        public static final int item_article_disclaimer = 2131492978;

        public static final int item_article_embedded_web_view = 2131492979;

        public static final int item_article_full_screen_webview = 2131492980;

        public static final int item_article_header = 2131492981;

        public static final int item_article_info_box = 2131492982;

        public static final int item_article_info_item_normal = 2131492983;

        public static final int item_article_info_item_start = 2131492984;

        public static final int item_article_info_list = 2131492985;

        public static final int item_article_media_or_gallery = 2131492986;

        public static final int item_article_numbered_entry = 2131492987;

        public static final int item_article_numbered_list = 2131492988;

        public static final int item_article_part_consent = 2131492989;

        public static final int item_article_podcast = 2131492990;

        public static final int item_article_text = 2131492991;

        public static final int item_article_text_interview_answer = 2131492992;

        public static final int item_article_text_interview_question = 2131492993;

        public static final int item_comment_section = 2131492995;

        public static final int item_native_breaker_ad = 2131493029;

        public static final int item_product = 2131493030;

        public static final int item_related_article = 2131493031;

        public static final int item_related_articles = 2131493032;

        public static final int item_top_comment = 2131493035;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_bottom_article = 2131623936;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int article_gallery_graph = 2131755009;

        public static final int article_navigation_graph = 2131755010;

        public static final int image_gallery_graph = 2131755015;

        public static final int paywall_graph = 2131755016;

        public static final int web_view_comments_graph = 2131755020;

        public static final int web_view_liveblog_graph = 2131755021;

        private navigation() {
        }
    }
}
