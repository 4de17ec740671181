package com.obrarix.wrapper.feed;

public final class R {

    private R() {

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bonner_sc = 2131165318;

        public static final int braking_news_stroke_background = 2131165324;

        public static final int fc_koeln = 2131165381;

        public static final int ic_instagram = 2131165467;

        public static final int ic_instagram_comment = 2131165468;

        public static final int ic_instagram_heart = 2131165469;

        public static final int ic_traffic_base = 2131165508;

        public static final int ic_umbrella = 2131165509;

        public static final int ic_water_drop = 2131165512;

        public static final int telekom_baskets_bonn = 2131165625;

    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_gallery_overview = 2131492944;

        public static final int item_breaking_news = 2131492994;

        public static final int item_compose = 2131492996;

        public static final int item_feed_ad = 2131492999;

        public static final int item_feed_ad_native = 2131493000;

        public static final int item_feed_club_image = 2131493001;

        public static final int item_feed_comment = 2131493002;

        public static final int item_feed_disclaimer = 2131493003;

        public static final int item_feed_for_me_compose = 2131493004;

        public static final int item_feed_for_me_empty = 2131493005;

        public static final int item_feed_for_me_empty_district = 2131493006;

        public static final int item_feed_for_me_empty_title = 2131493007;

        public static final int item_feed_for_me_podcast = 2131493008;

        public static final int item_feed_for_me_podcast_inside_big = 2131493009;

        public static final int item_feed_for_me_podcast_inside_small = 2131493010;

        public static final int item_feed_for_me_search = 2131493011;

        public static final int item_feed_for_me_slider = 2131493012;

        public static final int item_feed_for_me_slider_inside = 2131493013;

        public static final int item_feed_for_me_traffic = 2131493014;

        public static final int item_feed_for_me_yes_no = 2131493015;

        public static final int item_feed_image = 2131493016;

        public static final int item_feed_large = 2131493017;

        public static final int item_feed_media_strip_slider = 2131493018;

        public static final int item_feed_most_read = 2131493019;

        public static final int item_feed_section = 2131493020;

        public static final int item_feed_slider_item = 2131493021;

        public static final int item_feed_small = 2131493022;

        public static final int item_feed_web_view = 2131493023;

        public static final int item_image_gallery_item_large = 2131493024;

        public static final int item_image_gallery_item_small = 2131493025;

        public static final int item_loading = 2131493026;

        public static final int item_media_gallery = 2131493027;

        public static final int item_media_strip = 2131493028;

        public static final int item_search_result = 2131493033;

        public static final int item_teaser_most_read = 2131493034;

        public static final int item_video_gallery_item_large = 2131493037;

        public static final int item_video_gallery_item_small = 2131493038;

        public static final int item_video_module_landscape_item = 2131493039;

        public static final int item_video_module_portrait_item = 2131493040;

        public static final int part_podcast_loading_skeleton = 2131493164;

        public static final int part_podcast_loading_skeleton_item = 2131493165;

        public static final int part_teaser_loading_skeleton = 2131493166;

        public static final int single_selectable_chip_layout = 2131493186;

    }

    public static final class id {
        private id() {
        }

        public static final int adContainer = 2131296393;

        public static final int articleRecyclerView = 2131296438;

        public static final int authorImage = 2131296454;

        public static final int authorImageCard = 2131296455;

        public static final int authorText = 2131296456;

        public static final int barrier = 2131296491;

        public static final int baseTrafficImage = 2131296493;

        public static final int bottomSpace = 2131296513;

        public static final int breakingNewsText = 2131296521;

        public static final int clickDummy = 2131296600;

        public static final int commentCountText = 2131296618;

        public static final int composeView = 2131296623;

        public static final int dateText = 2131296678;

        public static final int description = 2131296688;

        public static final int descriptionText = 2131296689;

        public static final int disclaimerText = 2131296702;

        public static final int durationText = 2131296745;

        public static final int emptyDistrictDescription = 2131296755;

        public static final int emptyFeedImage = 2131296756;

        public static final int emptyForMeLayout = 2131296757;

        public static final int emptyItem = 2131296758;

        public static final int errorNotFoundText = 2131296765;

        public static final int feedForMeRecyclerView = 2131296774;

        public static final int feedImage = 2131296775;

        public static final int feedRecyclerView = 2131296776;

        public static final int feed_nav_graph = 2131296777;

        public static final int galleryFeedImage1 = 2131296807;

        public static final int galleryFeedImage2 = 2131296808;

        public static final int galleryFeedImage3 = 2131296809;

        public static final int galleryOverviewFragment = 2131296810;

        public static final int galleryOverviewRecyclerView = 2131296811;

        public static final int galleryRecyclerView = 2131296812;

        public static final int guideline = 2131296848;

        public static final int guidelineStart = 2131296849;

        public static final int headerFeedImage = 2131296853;

        public static final int hideText = 2131296859;

        public static final int iconPlay = 2131296882;

        public static final int image = 2131296890;

        public static final int imageCountText = 2131296891;

        public static final int imageGalleryIcon = 2131296894;

        public static final int imageProposalSliderRecyclerView = 2131296896;

        public static final int imageSliderRecyclerView = 2131296897;

        public static final int imageView = 2131296899;

        public static final int infoText = 2131296916;

        public static final int itemPositionText = 2131296924;

        public static final int kickerText = 2131296939;

        public static final int layoutShimmer = 2131296946;

        public static final int layout_shimmer = 2131296947;

        public static final int loadingSkeleton = 2131296978;

        public static final int loading_skeleton = 2131296979;

        public static final int loginSearchEdit = 2131296985;

        public static final int loginSearchWrapper = 2131296986;

        public static final int marker = 2131296998;

        public static final int mediaTypeImage = 2131297030;

        public static final int metaData = 2131297034;

        public static final int minutesSincePublishText = 2131297037;

        public static final int nativeAdView = 2131297075;

        public static final int noButton = 2131297098;

        public static final int okayButton = 2131297119;

        public static final int openAllGalleriesText = 2131297126;

        public static final int openAllImage = 2131297127;

        public static final int openIndexPageButton = 2131297128;

        public static final int podcastMainLayout = 2131297338;

        public static final int previewImage = 2131297352;

        public static final int promotedText = 2131297359;

        public static final int proposalsChipGroup = 2131297360;

        public static final int proposalsChipHorizontalScrollView = 2131297361;

        public static final int proposalsTitleText = 2131297362;

        public static final int readingCount = 2131297392;

        public static final int roadName = 2131297424;

        public static final int rootLayout = 2131297425;

        public static final int rpPlusIcon = 2131297430;

        public static final int selectButton = 2131297494;

        public static final int selectedChipGroup = 2131297497;

        public static final int selectedChipHorizontalScrollView = 2131297498;

        public static final int shimmerKickerText = 2131297508;

        public static final int shimmerMaintitleText = 2131297509;

        public static final int shimmerUnderline = 2131297510;

        public static final int shimmertitleText = 2131297511;

        public static final int showButton = 2131297514;

        public static final int showMoreButton = 2131297517;

        public static final int showSettingsImage = 2131297518;

        public static final int sliderRecyclerView = 2131297528;

        public static final int sliderRoot = 2131297529;

        public static final int teaserText = 2131297600;

        public static final int timeText = 2131297622;

        public static final int title = 2131297625;

        public static final int titleText = 2131297632;

        public static final int topSpace = 2131297645;

        public static final int underline = 2131297749;

        public static final int webView = 2131297825;

        public static final int yesButton = 2131297845;

    }

    public static final class navigation {
        private navigation() {
        }

        public static final int feed_navigation_graph = 2131755014;

    }

}
