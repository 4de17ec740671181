package com.obrarix.wrapper.account;

public final class R {
    private R() {}
    public static final class drawable {
        public static final int ic_for_me_alerts = 0x7f070107;

        public static final int ic_for_me_club = 0x7f070108;

        public static final int ic_for_me_culture = 0x7f070109;

        public static final int ic_for_me_disctrict = 0x7f07010a;

        public static final int ic_for_me_enjoy = 0x7f07010b;

        public static final int ic_for_me_local_sports = 0x7f07010c;

        public static final int ic_for_me_location = 0x7f07010d;

        public static final int ic_for_me_movies = 0x7f07010e;

        public static final int ic_for_me_podcasts = 0x7f07010f;

        public static final int ic_for_me_topics = 0x7f070110;

        public static final int ic_for_me_traffic = 0x7f070111;

        public static final int ic_for_me_trips = 0x7f070112;

        public static final int ic_for_me_weather = 0x7f070113;

        private drawable() {}
    }
    public static final class id {
        public static final int BookmarksFragment = 0x7f090003;

        public static final int ForMePodcastSettingFragment = 0x7f090006;

        public static final int ForMeSearchSettingFragment = 0x7f090007;

        public static final int LastReadFragment = 0x7f090008;

        public static final int PersonalizationFragment = 0x7f09000b;

        public static final int SettingsPushesFragment = 0x7f090011;

        public static final int accountFragment = 0x7f090052;

        public static final int account_nav_graph = 0x7f090053;

        public static final int action_accountFragment_to_LastReadFragment;

        public static final int action_accountFragment_to_SettingsFragment;

        public static final int action_accountFragment_to_SettingsPushesFragment;

        public static final int action_personalizationFragment_to_ForMePodcastSettingFragment;

        public static final int action_personalizationFragment_to_ForMeSearchSettingFragment;

        public static final int action_settingsFragment_to_AppearanceFragment;

        public static final int action_settingsFragment_to_ConsentFragment;

        public static final int appVersionTextText = 0x7f0900ad;

        public static final int articleIdInput;

        public static final int barrier;

        public static final int bookmarkRecyclerView;

        public static final int bookmarksEmptyDescription;

        public static final int bookmarksEmptyTitle;

        public static final int bookmarks_nav_graph = 0x7f0900fd;

        public static final int breakingNewsDivider;

        public static final int breakingNewsSwitch;

        public static final int bullet1Image;

        public static final int bullet2Image;

        public static final int bullet3Image;

        public static final int bullet4Image = 0x7f090124;

        public static final int changeApiSwitch;

        public static final int closeIcon = 0x7f09015d;

        public static final int closeTextView = 0x7f09015e;

        public static final int darkRadioButton = 0x7f0901a2;

        public static final int deleteAccount;

        public static final int descriptionText = 0x7f0901b1;

        public static final int emptyItem = 0x7f0901f6;

        public static final int imageProposalSliderRecyclerView = 0x7f090280;

        public static final int importantNewsDivider = 0x7f090286;

        public static final int importantNewsSwitch = 0x7f090287;

        public static final int indexPageIdInput;

        public static final int lastReadEmptyDescription;

        public static final int lastReadEmptyTitle;

        public static final int lastReadRecyclerView;

        public static final int lightRadioButton = 0x7f0902bf;

        public static final int loadingProgressBar;

        public static final int loadingSkeleton = 0x7f0902d2;

        public static final int loginButton = 0x7f0902d6;

        public static final int loginButtonDivider;

        public static final int loginSearchEdit = 0x7f0902d9;

        public static final int loginSearchWrapper = 0x7f0902da;

        public static final int loginText;

        public static final int logoutButton = 0x7f0902de;

        public static final int marketingDivider;

        public static final int marketingSwitch;

        public static final int myClubDivider = 0x7f09032d;

        public static final int myClubSwitch = 0x7f09032e;

        public static final int myLocationDivider = 0x7f09032f;

        public static final int myLocationSwitch = 0x7f090330;

        public static final int optionAgbDivider;

        public static final int optionAgbIcon = 0x7f09037b;

        public static final int optionAgbText = 0x7f09037c;

        public static final int optionAppSettingsDivider;

        public static final int optionAppSettingsIcon = 0x7f09037e;

        public static final int optionAppSettingsText = 0x7f09037f;

        public static final int optionAppearanceDivider;

        public static final int optionAppearanceIcon = 0x7f090381;

        public static final int optionAppearanceText = 0x7f090382;

        public static final int optionBookmarksDivider;

        public static final int optionBookmarksIcon = 0x7f090384;

        public static final int optionBookmarksText = 0x7f090385;

        public static final int optionConsentDivider;

        public static final int optionConsentIcon = 0x7f090387;

        public static final int optionConsentText = 0x7f090388;

        public static final int optionContactDivider;

        public static final int optionContactIcon = 0x7f09038a;

        public static final int optionContactText = 0x7f09038b;

        public static final int optionDarkDivider;

        public static final int optionDarkText = 0x7f09038d;

        public static final int optionFaqDivider;

        public static final int optionFaqIcon = 0x7f09038f;

        public static final int optionFaqText = 0x7f090390;

        public static final int optionImprintDivider;

        public static final int optionImprintIcon = 0x7f090392;

        public static final int optionImprintText = 0x7f090393;

        public static final int optionLightDivider;

        public static final int optionLightText = 0x7f090395;

        public static final int optionMyAlertsDivider;

        public static final int optionMyAlertsImage = 0x7f090397;

        public static final int optionMyAlertsText = 0x7f090398;

        public static final int optionMyClubDivider;

        public static final int optionMyClubImage = 0x7f09039a;

        public static final int optionMyClubText = 0x7f09039b;

        public static final int optionMyCultureDivider;

        public static final int optionMyCultureSwitch;

        public static final int optionMyCultureText;

        public static final int optionMyDistrictDivider;

        public static final int optionMyDistrictImage = 0x7f0903a0;

        public static final int optionMyDistrictText = 0x7f0903a1;

        public static final int optionMyEnjoyDivider;

        public static final int optionMyEnjoySwitch;

        public static final int optionMyEnjoyText;

        public static final int optionMyLocalSportsDivider;

        public static final int optionMyLocalSportsImage = 0x7f0903a6;

        public static final int optionMyLocalSportsText = 0x7f0903a7;

        public static final int optionMyLocationDivider;

        public static final int optionMyLocationImage = 0x7f0903a9;

        public static final int optionMyLocationText = 0x7f0903aa;

        public static final int optionMyMoviesDivider;

        public static final int optionMyMoviesSwitch;

        public static final int optionMyMoviesText;

        public static final int optionMyPodcastDivider;

        public static final int optionMyPodcastImage = 0x7f0903af;

        public static final int optionMyPodcastText = 0x7f0903b0;

        public static final int optionMyTopicsDivider;

        public static final int optionMyTopicsImage = 0x7f0903b2;

        public static final int optionMyTopicsText = 0x7f0903b3;

        public static final int optionMyTrafficDivider;

        public static final int optionMyTrafficImage = 0x7f0903b5;

        public static final int optionMyTrafficText = 0x7f0903b6;

        public static final int optionMyTripsDivider;

        public static final int optionMyTripsSwitch;

        public static final int optionMyTripsText;

        public static final int optionMyWeatherDivider;

        public static final int optionMyWeatherImage = 0x7f0903bb;

        public static final int optionMyWeatherText = 0x7f0903bc;

        public static final int optionPersonalizationDivider;

        public static final int optionPersonalizationIcon = 0x7f0903be;

        public static final int optionPersonalizationText = 0x7f0903bf;

        public static final int optionPrivacyDivider;

        public static final int optionPrivacyIcon = 0x7f0903c1;

        public static final int optionPrivacyText = 0x7f0903c2;

        public static final int optionPushesDivider;

        public static final int optionPushesIcon = 0x7f0903c4;

        public static final int optionPushesText = 0x7f0903c5;

        public static final int optionReadDivider;

        public static final int optionReadIcon = 0x7f0903c7;

        public static final int optionReadText = 0x7f0903c8;

        public static final int optionRecommendDivider;

        public static final int optionRecommendIcon = 0x7f0903ca;

        public static final int optionRecommendText = 0x7f0903cb;

        public static final int optionSynchronisationDivider = 0x7f0903cc;

        public static final int optionSynchronisationIcon = 0x7f0903cd;

        public static final int optionSynchronisationText = 0x7f0903ce;

        public static final int optionSystemDivider;

        public static final int optionSystemText = 0x7f0903d0;

        public static final int personalization_nav_graph = 0x7f090436;

        public static final int proposalsChipGroup;

        public static final int proposalsChipHorizontalScrollView = 0x7f090451;

        public static final int proposalsTitleText;

        public static final int pushBreakingNewsText;

        public static final int pushDisabledText = 0x7f09045c;

        public static final int pushImportantNewsText = 0x7f09045d;

        public static final int pushMarketingText;

        public static final int pushMyClubDescriptionText = 0x7f09045f;

        public static final int pushMyClubText = 0x7f090460;

        public static final int pushMyLocationDescriptionText = 0x7f090461;

        public static final int pushMyLocationText = 0x7f090462;

        public static final int pushRecommendationsText;

        public static final int pushSelectedClubText = 0x7f090464;

        public static final int pushSelectedLocationText = 0x7f090465;

        public static final int pushSelectedTopicsText = 0x7f090466;

        public static final int pushSystemSettingsButton = 0x7f090467;

        public static final int pushTopicsDescriptionText = 0x7f090468;

        public static final int pushTopicsText = 0x7f090469;

        public static final int recommendationsDivider;

        public static final int recommendationsSwitch;

        public static final int registerBullet1Text;

        public static final int registerBullet2Text;

        public static final int registerBullet3Text;

        public static final int registerBullet4Text = 0x7f090479;

        public static final int registerButton = 0x7f09047a;

        public static final int registerContinueWithoutRegisterText = 0x7f09047b;

        public static final int registerFragment = 0x7f09047c;

        public static final int registerHeadlineText;

        public static final int registerSubHeadlineText;

        public static final int register_graph = 0x7f09047f;

        public static final int restoreIAPButton = 0x7f090485;

        public static final int searchArticleButton;

        public static final int searchIndexPageButton;

        public static final int selectedChipGroup;

        public static final int selectedChipHorizontalScrollView;

        public static final int settingsAppearanceFragment = 0x7f0904de;

        public static final int settingsConsentFragment = 0x7f0904df;

        public static final int settingsFragment = 0x7f0904e0;

        public static final int showButton = 0x7f0904ea;

        public static final int sliderRecyclerView = 0x7f0904f8;

        public static final int systemRadioButton = 0x7f09052e;

        public static final int titleSettingsText;

        public static final int topicSwitch = 0x7f090572;

        public static final int topicsDivider = 0x7f090573;

        public static final int webView;

        public static final int webViewRegisterFragment = 0x7f090623;

        public static final int web_view_register_graph = 0x7f090627;

        static {
            action_accountFragment_to_LastReadFragment = 0x7f090058;
            action_accountFragment_to_SettingsFragment = 0x7f090059;
            action_accountFragment_to_SettingsPushesFragment = 0x7f09005a;
            action_personalizationFragment_to_ForMePodcastSettingFragment = 0x7f09006e;
            action_personalizationFragment_to_ForMeSearchSettingFragment = 0x7f09006f;
            action_settingsFragment_to_AppearanceFragment = 0x7f090070;
            action_settingsFragment_to_ConsentFragment = 0x7f090071;
            articleIdInput = 0x7f0900b1;
            barrier = 0x7f0900eb;
            bookmarkRecyclerView = 0x7f0900fa;
            bookmarksEmptyDescription = 0x7f0900fb;
            bookmarksEmptyTitle = 0x7f0900fc;
            breakingNewsDivider = 0x7f090107;
            breakingNewsSwitch = 0x7f090108;
            bullet1Image = 0x7f09011e;
            bullet2Image = 0x7f090120;
            bullet3Image = 0x7f090122;
            changeApiSwitch = 0x7f09014d;
            deleteAccount = 0x7f0901ad;
            indexPageIdInput = 0x7f09028f;
            lastReadEmptyDescription = 0x7f0902ae;
            lastReadEmptyTitle = 0x7f0902af;
            lastReadRecyclerView = 0x7f0902b0;
            loadingProgressBar = 0x7f0902d1;
            loginButtonDivider = 0x7f0902d7;
            loginText = 0x7f0902db;
            marketingDivider = 0x7f0902e7;
            marketingSwitch = 0x7f0902e8;
            optionAgbDivider = 0x7f09037a;
            optionAppSettingsDivider = 0x7f09037d;
            optionAppearanceDivider = 0x7f090380;
            optionBookmarksDivider = 0x7f090383;
            optionConsentDivider = 0x7f090386;
            optionContactDivider = 0x7f090389;
            optionDarkDivider = 0x7f09038c;
            optionFaqDivider = 0x7f09038e;
            optionImprintDivider = 0x7f090391;
            optionLightDivider = 0x7f090394;
            optionMyAlertsDivider = 0x7f090396;
            optionMyClubDivider = 0x7f090399;
            optionMyCultureDivider = 0x7f09039c;
            optionMyCultureSwitch = 0x7f09039d;
            optionMyCultureText = 0x7f09039e;
            optionMyDistrictDivider = 0x7f09039f;
            optionMyEnjoyDivider = 0x7f0903a2;
            optionMyEnjoySwitch = 0x7f0903a3;
            optionMyEnjoyText = 0x7f0903a4;
            optionMyLocalSportsDivider = 0x7f0903a5;
            optionMyLocationDivider = 0x7f0903a8;
            optionMyMoviesDivider = 0x7f0903ab;
            optionMyMoviesSwitch = 0x7f0903ac;
            optionMyMoviesText = 0x7f0903ad;
            optionMyPodcastDivider = 0x7f0903ae;
            optionMyTopicsDivider = 0x7f0903b1;
            optionMyTrafficDivider = 0x7f0903b4;
            optionMyTripsDivider = 0x7f0903b7;
            optionMyTripsSwitch = 0x7f0903b8;
            optionMyTripsText = 0x7f0903b9;
            optionMyWeatherDivider = 0x7f0903ba;
            optionPersonalizationDivider = 0x7f0903bd;
            optionPrivacyDivider = 0x7f0903c0;
            optionPushesDivider = 0x7f0903c3;
            optionReadDivider = 0x7f0903c6;
            optionRecommendDivider = 0x7f0903c9;
            optionSystemDivider = 0x7f0903cf;
            proposalsChipGroup = 0x7f090450;
            proposalsTitleText = 0x7f090452;
            pushBreakingNewsText = 0x7f09045b;
            pushMarketingText = 0x7f09045e;
            pushRecommendationsText = 0x7f090463;
            recommendationsDivider = 0x7f090472;
            recommendationsSwitch = 0x7f090473;
            registerBullet1Text = 0x7f090476;
            registerBullet2Text = 0x7f090477;
            registerBullet3Text = 0x7f090478;
            registerHeadlineText = 0x7f09047d;
            registerSubHeadlineText = 0x7f09047e;
            searchArticleButton = 0x7f0904c2;
            searchIndexPageButton = 0x7f0904c4;
            selectedChipGroup = 0x7f0904d9;
            selectedChipHorizontalScrollView = 0x7f0904da;
            titleSettingsText = 0x7f09055f;
            webView = 0x7f090621;
        }

        private id() {}
    }
    public static final class layout {
        public static final int fragment_account;

        public static final int fragment_bookmarks;

        public static final int fragment_for_me_podcast_setting;

        public static final int fragment_for_me_search_setting;

        public static final int fragment_last_read;

        public static final int fragment_personalization;

        public static final int fragment_register;

        public static final int fragment_settings;

        public static final int fragment_settings_appearance;

        public static final int fragment_settings_pushes;

        public static final int fragment_webview_register;

        static {
            fragment_account = 0x7f0c0041;
            fragment_bookmarks = 0x7f0c0048;
            fragment_for_me_podcast_setting = 0x7f0c004e;
            fragment_for_me_search_setting = 0x7f0c004f;
            fragment_last_read = 0x7f0c0052;
            fragment_personalization = 0x7f0c0060;
            fragment_register = 0x7f0c0061;
            fragment_settings = 0x7f0c0062;
            fragment_settings_appearance = 0x7f0c0063;
            fragment_settings_pushes = 0x7f0c0064;
            fragment_webview_register = 0x7f0c0068;
        }

        private layout() {}
    }
    public static final class navigation {

        public static final int account_navigation_graph = 0x7f100000;

        public static final int bookmarks_navigation_graph = 0x7f100003;

        public static final int personalization_navigation_graph = 0x7f100009;

        public static final int register_graph = 0x7f10000a;

        public static final int web_view_register_graph = 0x7f10000f;

        private navigation() {}
    }
}
