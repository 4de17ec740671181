package com.obrarix.wrapper.common;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left = 2130772020;

    public static final int slide_in_right = 2130772021;

    public static final int slide_out_left = 2130772022;

    public static final int slide_out_right = 2130772023;

    private anim() {}
  }

  public static final class attr {
    public static final int primaryBaseColor = 2130904138;

    public static final int underlineGradiant = 2130904567;

    private attr() {}
  }

  public static final class bool {
    public static final int big_tablet = 2130968578;

    public static final int tablet = 2130968584;

    private bool() {}
  }

  public static final class color {
    public static final int AccentColor = 2131034112;

    public static final int alert = 2131034141;

    public static final int ad = 2131034140;

    public static final int almostBlack = 2131034142;

    public static final int almostBlackAlwaysLight = 2131034143;

    public static final int almostWhite = 2131034144;

    public static final int bone_color = 2131034155;

    public static final int breaking = 2131034157;

    public static final int discoverTabIndicatorBackground = 2131034240;

    public static final int gradient_orange1_to_orange2 = 2131034245;

    public static final int halfwayBlack = 2131034250;

    public static final int halfwayWhite = 2131034251;

    public static final int highwayA = 2131034254;

    public static final int imageGalleryTransparentOverlay = 2131034256;

    public static final int launchScreenBackground = 2131034257;

    public static final int live = 2131034261;

    public static final int mutedBlack = 2131035087;

    public static final int mutedBlackAlwaysLight = 2131035088;

    public static final int mutedWhite = 2131035089;

    public static final int mutedWhiteAlwaysLight = 2131035090;

    public static final int paywallBackground = 2131035096;

    public static final int paywallItemBackground = 2131035097;

    public static final int primaryBase = 2131035099;

    public static final int primaryDark = 2131035100;

    public static final int promotion = 2131035109;

    public static final int secondaryButtonStrokeColor = 2131035113;

    public static final int secondary_button_stroke_color = 2131035114;

    public static final int sectionSliderShadowStartColor = 2131035119;

    public static final int slightBlack = 2131035120;

    public static final int slightBlackAlwaysLight = 2131035121;

    public static final int slightBlackMuted = 2131035122;

    public static final int slightBlackWhite = 2131035123;

    public static final int slightestBlack = 2131035124;

    public static final int solidBlack = 2131035125;

    public static final int solidBlackAlwaysLight = 2131035126;

    public static final int solidWhite = 2131035127;

    public static final int solidWhiteAlwaysLight = 2131035128;

    public static final int solidWhiteSubtle = 2131035129;

    public static final int subtleBlack = 2131035130;

    public static final int subtleBlackAlwaysLight = 2131035131;

    public static final int subtleWhite = 2131035132;

    public static final int subtleWhiteAlwaysLight = 2131035133;

    public static final int subtleWhiteBlack = 2131035134;

    private color() {}
  }

  public static final class dimen {
    public static final int ad_onboarding_card_elevation = 2131099729;

    public static final int ad_onboarding_round_corners = 2131099730;

    public static final int article_bottom_bar_height = 2131099733;

    public static final int article_detail_font_size_icon_size = 2131099734;

    public static final int article_detail_gallery_icon_size = 2131099735;

    public static final int article_info_collection_arrow_horizontal_margin = 2131099736;

    public static final int article_info_collection_border_size = 2131099737;

    public static final int article_info_collection_button_bottom_margin = 2131099738;

    public static final int article_info_collection_button_bottom_margin_big = 2131099739;

    public static final int article_info_collection_height = 2131099740;

    public static final int article_info_collection_icon_size = 2131099741;

    public static final int article_info_collection_overlay_height = 2131099742;

    public static final int article_info_collection_overlay_padding_to_text = 2131099743;

    public static final int article_info_collection_overlay_radius = 2131099744;

    public static final int article_info_collection_overlay_width = 2131099745;

    public static final int article_info_collection_scrollview_bottom_margin = 2131099746;

    public static final int article_list_circle_size = 2131099747;

    public static final int article_liveblog_height = 2131099748;

    public static final int audio_player_height = 2131099749;

    public static final int bottom_bar_margin = 2131099750;

    public static final int close_icon_size = 2131099757;

    public static final int comments_user_icon_size = 2131099758;

    public static final int discover_tab_height = 2131099821;

    public static final int discover_tab_horizontal_spacing = 2131099822;

    public static final int discover_tab_top_spacing = 2131099823;

    public static final int discover_tab_vertical_spacing = 2131099824;

    public static final int feed_for_me_empty_size = 2131099828;

    public static final int feed_image_author_size = 2131099829;

    public static final int feed_image_club_size = 2131099830;

    public static final int feed_image_gallery_height = 2131099831;

    public static final int feed_image_gallery_width = 2131099832;

    public static final int feed_image_height = 2131099833;

    public static final int feed_image_media_video_icon_size = 2131099834;

    public static final int feed_image_small_gallery_width = 2131099835;

    public static final int feed_image_video_portrait_high = 2131099836;

    public static final int feed_image_video_portrait_width = 2131099837;

    public static final int feed_image_width = 2131099838;

    public static final int for_me_image_slider_height = 2131099839;

    public static final int for_me_slider_item_width = 2131099840;

    public static final int gallery_close_icon_top_space = 2131099841;

    public static final int gallery_indicator_size = 2131099842;

    public static final int gallery_promoted_text_top_space = 2131099843;

    public static final int match_parent = 2131100468;

    public static final int onboarding_image_editor_height = 2131100719;

    public static final int onboarding_image_editor_signature_height = 2131100720;

    public static final int onboarding_image_editor_signature_width = 2131100721;

    public static final int onboarding_image_editor_width = 2131100722;

    public static final int paywall_close_icon_size = 2131100842;

    public static final int paywall_plus_height = 2131100843;

    public static final int paywall_plus_marginTop = 2131100844;

    public static final int paywall_plus_width = 2131100845;

    public static final int personalization_star_height = 2131100846;

    public static final int personalization_star_width = 2131100847;

    public static final int play_icon_size = 2131100848;

    public static final int podcast_big_image_size = 2131100849;

    public static final int podcast_big_item_width = 2131100850;

    public static final int podcast_small_image_size = 2131100851;

    public static final int podcast_small_item_height = 2131100852;

    public static final int podcast_small_item_width = 2131100853;

    public static final int purchase_item_horizontal_height = 2131100861;

    public static final int related_article_image_height = 2131100862;

    public static final int related_article_image_width = 2131100863;

    public static final int spacing_0 = 2131100865;

    public static final int spacing_1 = 2131100866;

    public static final int spacing_10 = 2131100867;

    public static final int spacing_100 = 2131100868;

    public static final int spacing_12 = 2131100869;

    public static final int spacing_13 = 2131100870;

    public static final int spacing_14 = 2131100871;

    public static final int spacing_15 = 2131100872;

    public static final int spacing_16 = 2131100873;

    public static final int spacing_18 = 2131100874;

    public static final int spacing_2 = 2131100875;

    public static final int spacing_20 = 2131100876;

    public static final int spacing_22 = 2131100877;

    public static final int spacing_24 = 2131100878;

    public static final int spacing_26 = 2131100879;

    public static final int spacing_27 = 2131100880;

    public static final int spacing_30 = 2131100881;

    public static final int spacing_32 = 2131100882;

    public static final int spacing_38 = 2131100883;

    public static final int spacing_4 = 2131100884;

    public static final int spacing_40 = 2131100885;

    public static final int spacing_42 = 2131100886;

    public static final int spacing_44 = 2131100887;

    public static final int spacing_48 = 2131100888;

    public static final int spacing_50 = 2131100889;

    public static final int spacing_6 = 2131100890;

    public static final int spacing_72 = 2131100891;

    public static final int spacing_8 = 2131100892;

    public static final int spacing_80 = 2131100893;

    public static final int spacing_start_end = 2131100894;

    public static final int spacing_start_end_32 = 2131100895;

    public static final int text_size_10 = 2131100903;

    public static final int text_size_11 = 2131100904;

    public static final int text_size_12 = 2131100905;

    public static final int text_size_13 = 2131100906;

    public static final int text_size_14 = 2131100907;

    public static final int text_size_15 = 2131100908;

    public static final int text_size_16 = 2131100909;

    public static final int text_size_17 = 2131100910;

    public static final int text_size_18 = 2131100911;

    public static final int text_size_19 = 2131100912;

    public static final int text_size_20 = 2131100913;

    public static final int text_size_22 = 2131100914;

    public static final int text_size_28 = 2131100915;

    public static final int text_size_40 = 2131100916;

    public static final int text_size_45 = 2131100917;

    public static final int text_size_8 = 2131100918;

    public static final int text_size_9 = 2131100919;

    public static final int toolbar_height = 2131100920;

    public static final int toolbar_shadow_height = 2131100921;

    public static final int top_navigation_home_height = 2131100930;

    public static final int top_navigation_shadow_height = 2131100931;

    public static final int wrap_content = 2131100933;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_grey_rounded_corners = 2131165315;

    public static final int background_promotion = 2131165316;

    public static final int background_red_rounded_corners = 2131165317;

    public static final int box_white_grey_4dp_border = 2131165320;

    public static final int box_white_rounded_corners = 2131165321;

    public static final int box_white_yellow_2dp_border = 2131165322;

    public static final int box_white_yellow_4dp_border = 2131165323;

    public static final int button_invert_selector_background = 2131165333;

    public static final int chip_selector_background = 2131165334;

    public static final int chip_selector_text_color = 2131165335;

    public static final int circle_black = 2131165337;

    public static final int circle_primary_colored = 2131165338;

    public static final int circle_white = 2131165339;

    public static final int cursor_black = 2131165365;

    public static final int default_black_outline_stroke = 2131165366;

    public static final int divider_grey = 2131165375;

    public static final int divider_grey_always_light = 2131165376;

    public static final int gradient_almostwhite_to_transparent = 2131165387;

    public static final int gradient_orange1_to_orange2 = 2131165389;

    public static final int ic_android_delete = 2131165394;

    public static final int ic_arrow_right_large = 2131165398;

    public static final int ic_arrow_right_short = 2131165399;

    public static final int ic_audio_pause = 2131165405;

    public static final int ic_audio_play = 2131165406;

    public static final int ic_bookmark_small = 2131165407;

    public static final int ic_check = 2131165421;

    public static final int ic_chevron_down = 2131165422;

    public static final int ic_chevron_left = 2131165423;

    public static final int ic_chevron_right = 2131165424;

    public static final int ic_chevron_up = 2131165425;

    public static final int ic_close = 2131165428;

    public static final int ic_close_grey = 2131165430;

    public static final int ic_cross = 2131165434;

    public static final int ic_e_paper = 2131165436;

    public static final int ic_edit = 2131165437;

    public static final int ic_font_size_large = 2131165440;

    public static final int ic_font_size_large_grey = 2131165441;

    public static final int ic_font_size_medium = 2131165442;

    public static final int ic_font_size_medium_grey = 2131165443;

    public static final int ic_font_size_small = 2131165444;

    public static final int ic_font_size_small_grey = 2131165445;

    public static final int ic_image_fallback = 2131165462;

    public static final int ic_image_gallery = 2131165463;

    public static final int ic_info = 2131165464;

    public static final int ic_info_gallery = 2131165466;

    public static final int ic_largearrow = 2131165471;

    public static final int ic_last_read = 2131165472;

    public static final int ic_newsletter = 2131165483;

    public static final int ic_personalization = 2131165486;

    public static final int ic_play = 2131165487;

    public static final int ic_plus = 2131165488;

    public static final int ic_plus_always_dark = 2131165489;

    public static final int ic_plus_always_light = 2131165490;

    public static final int ic_profile = 2131165491;

    public static final int ic_profile_carnival = 2131165492;

    public static final int ic_profile_filled = 2131165493;

    public static final int ic_profile_filled_carnival = 2131165494;

    public static final int ic_profile_filled_xmas = 2131165495;

    public static final int ic_profile_small = 2131165496;

    public static final int ic_profile_xmas = 2131165497;

    public static final int ic_push_notification = 2131165498;

    public static final int ic_pushes = 2131165499;

    public static final int ic_revert_white = 2131165500;

    public static final int ic_search = 2131165501;

    public static final int ic_star = 2131165506;

    public static final int ic_video_media_type = 2131165510;

    public static final int ic_warning = 2131165511;

    public static final int ic_zoom = 2131165514;

    public static final int image_not_available = 2131165519;

    public static final int wetter_bedeckt = 2131165630;

    public static final int wetter_bedeckt_n = 2131165631;

    public static final int wetter_gefrierender_regen = 2131165632;

    public static final int wetter_gefrierender_regen_n = 2131165633;

    public static final int wetter_gewitter = 2131165634;

    public static final int wetter_gewitter_n = 2131165635;

    public static final int wetter_heiter = 2131165636;

    public static final int wetter_heiter_n = 2131165637;

    public static final int wetter_leichtbewoelkt = 2131165638;

    public static final int wetter_nebel = 2131165639;

    public static final int wetter_nebel_n = 2131165640;

    public static final int wetter_regen = 2131165641;

    public static final int wetter_regen_n = 2131165642;

    public static final int wetter_regenschauer = 2131165643;

    public static final int wetter_regenschauer_n = 2131165644;

    public static final int wetter_schneefall = 2131165645;

    public static final int wetter_schneefall_n = 2131165646;

    public static final int wetter_schneegriesel = 2131165647;

    public static final int wetter_schneegriesel_n = 2131165648;

    public static final int wetter_schneeregen = 2131165649;

    public static final int wetter_schneeregen_n = 2131165650;

    public static final int wetter_schneeregenschauer = 2131165651;

    public static final int wetter_schneeregenschauer_n = 2131165652;

    public static final int wetter_schneeschauer = 2131165653;

    public static final int wetter_schneeschauer_n = 2131165654;

    public static final int wetter_sonnig = 2131165655;

    public static final int wetter_spruehregen = 2131165656;

    public static final int wetter_spruehregen_n = 2131165657;

    public static final int wetter_starkbewoelkt = 2131165658;

    public static final int wetter_starkbewoelkt_n = 2131165659;

    public static final int wetter_unkown = 2131165660;

    public static final int wetter_wolkenlos = 2131165661;

    public static final int wetter_wolkig = 2131165662;

    public static final int wetter_wolkig_n = 2131165663;

    private drawable() {}
  }

  public static final class font {
    public static final int inter_font = 2131230720;

    public static final int merriweather_regular = 2131230721;

    public static final int publico_headline_font = 2131230722;

    public static final int publico_headline_medium_italic_app = 2131230723;

    private font() {}
  }

  public static final class id {
    public static final int backIconText = 2131296466;

    public static final int cuteDogImage = 2131296672;

    public static final int errorPageRoot = 2131296767;

    public static final int label = 2131296940;

    public static final int profileIcon = 2131297355;

    public static final int retryButton = 2131297415;

    public static final int title = 2131297625;

    public static final int toolbar = 2131297638;

    public static final int toolbarTitleTextView = 2131297640;

    public static final int webView = 2131297825;

    public static final int webViewFragment = 2131297826;

    public static final int web_view_navigation_graph = 2131297830;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_webview = 2131492965;

    public static final int part_default_toolbar = 2131493162;

    public static final int part_error_page = 2131493163;

    private layout() {}
  }

  public static final class navigation {
    public static final int web_view_navigation_graph = 2131755022;

    private navigation() {}
  }

  public static final class string {
    public static final int account_deletion = 2131951643;

    public static final int account_deletion_body = 2131951644;

    public static final int account_deletion_email = 2131951645;

    public static final int account_deletion_no = 2131951646;

    public static final int account_deletion_subject = 2131951647;

    public static final int account_deletion_subtitle = 2131951648;

    public static final int account_deletion_title = 2131951649;

    public static final int account_deletion_yes = 2131951650;

    public static final int account_loggedin_text = 2131951651;

    public static final int account_my_notifications = 2131951652;

    public static final int account_my_space_bookmarks = 2131951653;

    public static final int account_my_space_personalization = 2131951654;

    public static final int account_my_space_read = 2131951655;

    public static final int account_my_space_title = 2131951656;

    public static final int account_my_synchronisation = 2131951657;

    public static final int account_recommended_text = 2131951658;

    public static final int account_restart_app_dialog_text = 2131951659;

    public static final int account_restart_app_dialog_title_dev = 2131951660;

    public static final int account_restart_app_dialog_title_prod = 2131951661;

    public static final int account_setting_agb = 2131951662;

    public static final int account_setting_contact = 2131951663;

    public static final int account_setting_faq = 2131951664;

    public static final int account_setting_imprint = 2131951665;

    public static final int account_setting_privacy = 2131951666;

    public static final int account_setting_recommend_app = 2131951667;

    public static final int account_setting_title_general = 2131951668;

    public static final int account_settings_app_settings = 2131951669;

    public static final int afternoon = 2131951670;

    public static final int all_clear = 2131951671;

    public static final int app_name = 2131951673;

    public static final int app_update_action = 2131951674;

    public static final int app_update_title = 2131951675;

    public static final int apply_location = 2131951677;

    public static final int are_you_satisfied_with_app = 2131951678;

    public static final int article_detail_bookmark_login_message = 2131951679;

    public static final int article_detail_bookmark_login_title = 2131951680;

    public static final int article_detail_bookmarked_feedback = 2131951681;

    public static final int article_detail_embed_consent_button = 2131951682;

    public static final int article_detail_embed_consent_data_privacy = 2131951683;

    public static final int article_detail_embed_consent_title = 2131951684;

    public static final int article_detail_info_start = 2131951685;

    public static final int article_detail_to_bookmarks = 2131951686;

    public static final int article_details_add_comment = 2131951687;

    public static final int article_details_add_comment_description = 2131951688;

    public static final int article_details_add_comment_rules = 2131951689;

    public static final int article_details_all_comments = 2131951690;

    public static final int article_details_author = 2131951691;

    public static final int article_details_bookmark = 2131951692;

    public static final int article_details_comment = 2131951693;

    public static final int article_details_comments_closed_hint_perm = 2131951694;

    public static final int article_details_comments_closed_hint_temp = 2131951695;

    public static final int article_details_font_size = 2131951696;

    public static final int article_details_gift = 2131951697;

    public static final int article_details_gift_banner_access_message = 2131951698;

    public static final int article_details_gift_banner_error_message = 2131951699;

    public static final int article_details_play = 2131951700;

    public static final int article_details_reading_time = 2131951701;

    public static final int article_details_share = 2131951702;

    public static final int article_details_sharing_message = 2131951703;

    public static final int article_details_stop = 2131951704;

    public static final int article_gift_link = 2131951705;

    public static final int article_releated_articles_title = 2131951706;

    public static final int back = 2131951708;

    public static final int cancel = 2131951722;

    public static final int chief_editor = 2131951729;

    public static final int chief_editor_name = 2131951730;

    public static final int clock = 2131951732;

    public static final int close = 2131951733;

    public static final int coming_soon_fallback_message = 2131951737;

    public static final int contact_app_version = 2131951756;

    public static final int contact_cleverpush_id = 2131951757;

    public static final int contact_device_name = 2131951758;

    public static final int contact_recipient = 2131951759;

    public static final int contact_rp_plus = 2131951760;

    public static final int contact_ssoid = 2131951761;

    public static final int contact_subject = 2131951762;

    public static final int contact_system = 2131951763;

    public static final int continue_and_accept = 2131951764;

    public static final int data_access_description = 2131951767;

    public static final int data_access_title = 2131951768;

    public static final int default_error_message = 2131951769;

    public static final int empty = 2131951777;

    public static final int empty_bookmarks_description = 2131951778;

    public static final int empty_bookmarks_title = 2131951779;

    public static final int empty_history_description = 2131951780;

    public static final int empty_history_title = 2131951781;

    public static final int error_no_content = 2131951789;

    public static final int error_no_content_hint = 2131951790;

    public static final int error_no_internet = 2131951791;

    public static final int error_no_internet_hint = 2131951792;

    public static final int error_no_results = 2131951793;

    public static final int error_no_results_hint = 2131951794;

    public static final int error_session_expired = 2131951795;

    public static final int evening = 2131951796;

    public static final int feed_ads_disclaimer = 2131951817;

    public static final int feed_all_photos = 2131951818;

    public static final int feed_all_video = 2131951819;

    public static final int feed_banner_button_title = 2131951820;

    public static final int feed_breaking_news = 2131951821;

    public static final int feed_comment_from = 2131951822;

    public static final int feed_comment_opinion = 2131951823;

    public static final int feed_comments_count = 2131951824;

    public static final int feed_empty_text = 2131951825;

    public static final int feed_for_me = 2131951826;

    public static final int feed_for_me_alerts = 2131951827;

    public static final int feed_for_me_alerts_description = 2131951828;

    public static final int feed_for_me_alerts_title = 2131951829;

    public static final int feed_for_me_all_podcast = 2131951830;

    public static final int feed_for_me_culture = 2131951831;

    public static final int feed_for_me_culture_description = 2131951832;

    public static final int feed_for_me_district = 2131951833;

    public static final int feed_for_me_district_description = 2131951834;

    public static final int feed_for_me_district_empty_description = 2131951835;

    public static final int feed_for_me_district_placeholder = 2131951836;

    public static final int feed_for_me_districts = 2131951837;

    public static final int feed_for_me_edit = 2131951838;

    public static final int feed_for_me_enjoy = 2131951839;

    public static final int feed_for_me_enjoy_description = 2131951840;

    public static final int feed_for_me_fc = 2131951841;

    public static final int feed_for_me_fc_description = 2131951842;

    public static final int feed_for_me_fc_placeholder = 2131951843;

    public static final int feed_for_me_fcs = 2131951844;

    public static final int feed_for_me_local_sports = 2131951845;

    public static final int feed_for_me_local_sports_description = 2131951846;

    public static final int feed_for_me_local_sports_title = 2131951847;

    public static final int feed_for_me_location = 2131951848;

    public static final int feed_for_me_location_description = 2131951849;

    public static final int feed_for_me_locations = 2131951850;

    public static final int feed_for_me_movies = 2131951851;

    public static final int feed_for_me_movies_description = 2131951852;

    public static final int feed_for_me_my_feminine_plural = 2131951853;

    public static final int feed_for_me_my_masculine_neuter = 2131951854;

    public static final int feed_for_me_podcast = 2131951855;

    public static final int feed_for_me_podcast_description = 2131951856;

    public static final int feed_for_me_proposals = 2131951857;

    public static final int feed_for_me_search_location_invalid = 2131951858;

    public static final int feed_for_me_show = 2131951859;

    public static final int feed_for_me_topics = 2131951860;

    public static final int feed_for_me_topics_description = 2131951861;

    public static final int feed_for_me_topics_placeholder = 2131951862;

    public static final int feed_for_me_traffic = 2131951863;

    public static final int feed_for_me_traffic_description = 2131951864;

    public static final int feed_for_me_traffic_placeholder = 2131951865;

    public static final int feed_for_me_traffic_show_more = 2131951866;

    public static final int feed_for_me_trips = 2131951867;

    public static final int feed_for_me_trips_description = 2131951868;

    public static final int feed_for_me_weather = 2131951869;

    public static final int feed_for_me_weather_description = 2131951870;

    public static final int feed_for_me_weather_my_city = 2131951871;

    public static final int feed_for_me_weather_placeholder = 2131951872;

    public static final int feed_important_news = 2131951873;

    public static final int feed_minutes_since_publish = 2131951874;

    public static final int feed_more_on_topic = 2131951875;

    public static final int feed_most_read = 2131951876;

    public static final int feed_photo = 2131951877;

    public static final int feed_photo_count = 2131951878;

    public static final int feed_times_read = 2131951879;

    public static final int feed_video_time = 2131951880;

    public static final int feed_videos = 2131951881;

    public static final int for_me_onboarding_body = 2131951882;

    public static final int for_me_onboarding_personalisation_button = 2131951883;

    public static final int for_me_onboarding_title = 2131951884;

    public static final int gallery_count = 2131951885;

    public static final int gift_article_button = 2131951888;

    public static final int gift_article_generic_error = 2131951889;

    public static final int gift_article_hint_1 = 2131951890;

    public static final int gift_article_hint_2 = 2131951891;

    public static final int gift_article_no_gifts_left = 2131951892;

    public static final int gift_article_share_instead_gift = 2131951893;

    public static final int hide = 2131951899;

    public static final int hide_revert = 2131951901;

    public static final int login = 2131951907;

    public static final int login_continue_without_login = 2131951908;

    public static final int login_forgot_password = 2131951909;

    public static final int login_get_access = 2131951910;

    public static final int login_has_already_access = 2131951911;

    public static final int login_password = 2131951912;

    public static final int login_password_placeholder = 2131951913;

    public static final int login_register_now = 2131951914;

    public static final int login_stay_logged_in = 2131951915;

    public static final int login_subscription_title = 2131951916;

    public static final int login_title = 2131951917;

    public static final int login_username = 2131951918;

    public static final int login_username_placeholder = 2131951919;

    public static final int logout = 2131951920;

    public static final int morning = 2131952017;

    public static final int new_content_available = 2131952092;

    public static final int no = 2131952093;

    public static final int no_icon = 2131952094;

    public static final int no_internet_connection = 2131952095;

    public static final int notification_change_location = 2131952098;

    public static final int notification_channel_description = 2131952099;

    public static final int notification_enable_description = 2131952100;

    public static final int notification_enable_title = 2131952101;

    public static final int notification_marketing_title = 2131952102;

    public static final int notification_my_club = 2131952103;

    public static final int notification_my_location = 2131952104;

    public static final int notification_no_club = 2131952105;

    public static final int notification_no_location = 2131952106;

    public static final int notification_no_topic = 2131952107;

    public static final int notification_recommendations_title = 2131952108;

    public static final int notifications_allow = 2131952109;

    public static final int notifications_deny = 2131952110;

    public static final int number_of_max_number = 2131952114;

    public static final int ok = 2131952123;

    public static final int onboarding_ad_bullet_point_1 = 2131952124;

    public static final int onboarding_ad_bullet_point_2 = 2131952125;

    public static final int onboarding_ad_continue_with_ad_text = 2131952126;

    public static final int onboarding_ad_continue_with_ad_title = 2131952127;

    public static final int onboarding_ad_continue_with_plus = 2131952128;

    public static final int onboarding_ad_data_privacy_text = 2131952129;

    public static final int onboarding_ad_explanation_text = 2131952130;

    public static final int onboarding_ad_explanation_title = 2131952131;

    public static final int onboarding_ad_title = 2131952132;

    public static final int onboarding_ad_to_offer = 2131952133;

    public static final int paywall_already_purchased = 2131952183;

    public static final int paywall_best_value = 2131952184;

    public static final int paywall_button_fallback = 2131952185;

    public static final int paywall_button_weekly = 2131952186;

    public static final int paywall_button_yearly = 2131952187;

    public static final int paywall_disclaimer_android = 2131952188;

    public static final int paywall_hint = 2131952189;

    public static final int paywall_hint_1 = 2131952190;

    public static final int paywall_hint_2 = 2131952191;

    public static final int paywall_hint_3 = 2131952192;

    public static final int paywall_hint_login = 2131952193;

    public static final int paywall_hint_only_premium = 2131952194;

    public static final int paywall_hint_or = 2131952195;

    public static final int paywall_hint_restore_abo = 2131952196;

    public static final int paywall_login = 2131952197;

    public static final int paywall_only_premium_login_in_button_text = 2131952198;

    public static final int paywall_osc_alert_description = 2131952199;

    public static final int paywall_osc_alert_dismiss_button_title = 2131952200;

    public static final int paywall_osc_alert_main_button_title = 2131952201;

    public static final int paywall_osc_alert_title = 2131952202;

    public static final int paywall_osc_link = 2131952203;

    public static final int paywall_restore = 2131952204;

    public static final int paywall_title = 2131952205;

    public static final int paywall_upgrade_title = 2131952206;

    public static final int paywall_upgrade_title_premium = 2131952207;

    public static final int photo_with_source = 2131952208;

    public static final int photo_without_source = 2131952209;

    public static final int proceed = 2131952211;

    public static final int promotion = 2131952213;

    public static final int read_more_title = 2131952216;

    public static final int registration_bullet_1 = 2131952217;

    public static final int registration_bullet_2 = 2131952218;

    public static final int registration_bullet_3 = 2131952219;

    public static final int registration_bullet_4 = 2131952220;

    public static final int registration_headline = 2131952221;

    public static final int registration_sub_headline = 2131952222;

    public static final int registration_title = 2131952223;

    public static final int registration_without_title = 2131952224;

    public static final int remind_later = 2131952225;

    public static final int search = 2131952234;

    public static final int search_bookmarks = 2131952235;

    public static final int search_get_abo = 2131952236;

    public static final int search_more_news_from = 2131952238;

    public static final int search_news = 2131952239;

    public static final int search_newsletter = 2131952240;

    public static final int search_order_new_first = 2131952241;

    public static final int search_order_old_first = 2131952242;

    public static final int search_placeholder = 2131952243;

    public static final int search_ressorts = 2131952244;

    public static final int search_results = 2131952245;

    public static final int settings_app_version_buildnumber = 2131952250;

    public static final int settings_appearance = 2131952251;

    public static final int settings_appearance_dark = 2131952252;

    public static final int settings_appearance_light = 2131952253;

    public static final int settings_appearance_system = 2131952254;

    public static final int settings_consent = 2131952255;

    public static final int settings_consent_23degrees = 2131952256;

    public static final int settings_consent_all = 2131952257;

    public static final int settings_consent_apester = 2131952258;

    public static final int settings_consent_datawrapper = 2131952259;

    public static final int settings_consent_disclaimer = 2131952260;

    public static final int settings_consent_facebook = 2131952261;

    public static final int settings_consent_flourish = 2131952262;

    public static final int settings_consent_fupa = 2131952263;

    public static final int settings_consent_google_maps = 2131952264;

    public static final int settings_consent_happy_contest = 2131952265;

    public static final int settings_consent_hint = 2131952266;

    public static final int settings_consent_instagram = 2131952267;

    public static final int settings_consent_komoot = 2131952268;

    public static final int settings_consent_lamapoll = 2131952269;

    public static final int settings_consent_lokalomat = 2131952270;

    public static final int settings_consent_opinary = 2131952271;

    public static final int settings_consent_spotify = 2131952272;

    public static final int settings_consent_tiktok = 2131952273;

    public static final int settings_consent_twitter = 2131952274;

    public static final int settings_consent_youtube = 2131952275;

    public static final int settings_manage_subscriptions = 2131952276;

    public static final int settings_privacy = 2131952277;

    public static final int settings_restore_purchases = 2131952278;

    public static final int settings_title = 2131952279;

    public static final int subscribe = 2131952307;

    public static final int subscribed = 2131952308;

    public static final int subscription_error_message = 2131952309;

    public static final int subscription_restore_no_purchases_found = 2131952310;

    public static final int summary_info = 2131952312;

    public static final int summary_show_less = 2131952313;

    public static final int summary_show_more = 2131952314;

    public static final int summary_title = 2131952315;

    public static final int tab_content = 2131952319;

    public static final int tab_contact = 2131952318;

    public static final int tab_discover = 2131952320;

    public static final int tab_for_me = 2131952321;

    public static final int tab_home = 2131952322;

    public static final int tab_wordle = 2131952323;

    public static final int text_dimissed = 2131952325;

    public static final int text_shown = 2131952326;

    public static final int today = 2131952327;

    public static final int try_again = 2131952331;

    public static final int update = 2131952332;

    public static final int view_more_title = 2131952335;

    public static final int welcome_bullet_point_1 = 2131952339;

    public static final int welcome_bullet_point_2 = 2131952340;

    public static final int welcome_bullet_point_3 = 2131952341;

    public static final int welcome_bullet_point_4 = 2131952342;

    public static final int welcome_description = 2131952343;

    public static final int welcome_title = 2131952344;

    public static final int yes = 2131952345;

    public static final int yes_icon = 2131952346;

    private string() {}
  }

  public static final class style {
    public static final int AccountDescription = 2132017152;

    public static final int AccountLoggedInText = 2132017153;

    public static final int AccountOption = 2132017154;

    public static final int AccountOptionDescription = 2132017155;

    public static final int AccountOptionDivider = 2132017156;

    public static final int AccountOptionImage = 2132017157;

    public static final int AccountOptionMiddle = 2132017158;

    public static final int AccountOptionMiddleTextImage = 2132017159;

    public static final int AccountOptionMiddleTextImageNoTint = 2132017160;

    public static final int AccountOptionTextImage = 2132017161;

    public static final int AccountRadioButton = 2132017162;

    public static final int AccountSwitch = 2132017163;

    public static final int AccountTitle = 2132017164;

    public static final int AdDisclaimerText = 2132017165;

    public static final int AdSmallText = 2132017166;

    public static final int AdSubTitle = 2132017167;

    public static final int ArticleDefaultText = 2132017179;

    public static final int ArticleDetailConsentLinkText = 2132017180;

    public static final int ArticleDetailConsentTitleText = 2132017181;

    public static final int ArticleDetailFontSize = 2132017182;

    public static final int ArticleInfoCollectionText = 2132017183;

    public static final int ArticleInfoCollectionTitle = 2132017184;

    public static final int ArticleInfoCollectionUmbrella = 2132017185;

    public static final int ArticleInterviewQuestionText = 2132017186;

    public static final int ArticleNumberText = 2132017187;

    public static final int ArticlePromotion = 2132017188;

    public static final int ArticleTime = 2132017189;

    public static final int ArticlesRelatedTitle = 2132017190;

    public static final int AudioPlayerDescriptionStyle = 2132017191;

    public static final int AudioPlayerTitleStyle = 2132017192;

    public static final int BaseTextStyle = 2132017480;

    public static final int BigPodcastDescriptionStyle = 2132017481;

    public static final int BigPodcastMetaDataStyle = 2132017482;

    public static final int BigPodcastTitleStyle = 2132017483;

    public static final int BlackBulletImage = 2132017484;

    public static final int BreakingNewsMinutesSincePublishText = 2132017485;

    public static final int BreakingNewsText = 2132017486;

    public static final int BreakingNewsTitleText = 2132017487;

    public static final int ChipSelectableItem = 2132017491;

    public static final int CommentsDate = 2132017492;

    public static final int CommentsDescription = 2132017493;

    public static final int CommentsFirstLetter = 2132017494;

    public static final int CommentsName = 2132017495;

    public static final int CommentsRemoved = 2132017496;

    public static final int CommentsText = 2132017497;

    public static final int CommentsTitle = 2132017498;

    public static final int DefaultDivider = 2132017499;

    public static final int DefaultRoundButton = 2132017500;

    public static final int DefaultRoundTextInputLayout = 2132017501;

    public static final int DiscoverCreditsStyle = 2132017503;

    public static final int DiscoverIndexStyle = 2132017504;

    public static final int DiscoverKickerStyle = 2132017505;

    public static final int DiscoverTitleStyle = 2132017506;

    public static final int EmptyDescription = 2132017509;

    public static final int EmptyTitle = 2132017510;

    public static final int ErrorLabel = 2132017511;

    public static final int ErrorTitle = 2132017512;

    public static final int FeedCommentTitle = 2132017513;

    public static final int FeedCommentsCountText = 2132017514;

    public static final int FeedForMeDescription = 2132017515;

    public static final int FeedForMeDescriptionBold = 2132017516;

    public static final int FeedForMeEmptyDescription = 2132017517;

    public static final int FeedForMeHideStyle = 2132017518;

    public static final int FeedForMeSecondTitle = 2132017519;

    public static final int FeedForMeTeaserTitle = 2132017520;

    public static final int FeedForMeTitle = 2132017521;

    public static final int FeedKickerStyle = 2132017522;

    public static final int FeedLargeTitle = 2132017523;

    public static final int FeedLargeTitleItalic = 2132017524;

    public static final int FeedMediumTitle = 2132017525;

    public static final int FeedMediumTitleItalic = 2132017526;

    public static final int FeedMostReadSecondText = 2132017527;

    public static final int FeedMyContentKickerStyle = 2132017528;

    public static final int FeedMyTimeStamp = 2132017529;

    public static final int FeedSectionTitle = 2132017530;

    public static final int FeedSmallTitle = 2132017531;

    public static final int FeedSubPartTitle = 2132017532;

    public static final int FeedTeaserShortText = 2132017533;

    public static final int FeedTeaserText = 2132017534;

    public static final int FeedTrafficLabel = 2132017535;

    public static final int GallerySource = 2132017537;

    public static final int GalleryTitle = 2132017538;

    public static final int InvertDefaultRoundButton = 2132017539;

    public static final int LoginButtonText = 2132017540;

    public static final int LoginEditText = 2132017541;

    public static final int LoginRegisterBiggerButtonText = 2132017542;

    public static final int LoginRegisterLabel = 2132017543;

    public static final int LoginRegisterTitle = 2132017544;

    public static final int MediaGalleryCountTextAlwaysDark = 2132017565;

    public static final int MediaGalleryCountTextLandscapeAlwaysDark = 2132017566;

    public static final int MediaGalleryCountTextPortraitAlwaysDark = 2132017567;

    public static final int MediaGalleryLinkAlwaysDark = 2132017568;

    public static final int MediaGalleryLive = 2132017569;

    public static final int MediaGalleryTitleAlwaysDark = 2132017570;

    public static final int MediaGalleryTitleLandscapeAlwaysDark = 2132017571;

    public static final int MediaGalleryTitleLargeAlwaysDark = 2132017572;

    public static final int MediaGalleryTitlePortraitAlwaysDark = 2132017573;

    public static final int MediaGalleryTitleSmallAlwaysDark = 2132017574;

    public static final int OnboardingChiefEditorNameText = 2132017583;

    public static final int OnboardingChiefEditorText = 2132017584;

    public static final int OnboardingFlatButtonText = 2132017585;

    public static final int OnboardingText = 2132017586;

    public static final int OnboardingTitle = 2132017587;

    public static final int OrangeDivider = 2132017588;

    public static final int PaywallAdTitle = 2132017589;

    public static final int PaywallClose = 2132017590;

    public static final int PaywallDisclaimer = 2132017591;

    public static final int PaywallHint = 2132017592;

    public static final int PaywallHintOrAdText = 2132017593;

    public static final int PaywallRestorePurchases = 2132017594;

    public static final int PurchaseItemBestValue = 2132017640;

    public static final int PurchaseItemHint = 2132017641;

    public static final int PurchaseItemHorizontalHint = 2132017642;

    public static final int PurchaseItemHorizontalTitle = 2132017643;

    public static final int PurchaseItemOrAdTitle = 2132017644;

    public static final int PurchaseItemPrice = 2132017645;

    public static final int PurchaseItemTitle = 2132017646;

    public static final int RoundImage = 2132017647;

    public static final int Theme_RPONLINE = 2132018019;

    public static final int ThemeOverlay_App_Switch = 2132018024;

    public static final int ToolbarTextAppearance = 2132018145;

    public static final int ToolbarTitleTextAppearance = 2132018146;

    public static final int TopicArrowImage = 2132018147;

    public static final int TopicMainCategory = 2132018148;

    public static final int TopicSubCategory1 = 2132018149;

    public static final int TopicSubCategory2 = 2132018150;

    public static final int TopicSubCategory3 = 2132018151;

    public static final int Widget_App_Switch = 2132018154;

    public static final int YellowBigBulletImage = 2132018568;

    public static final int YellowBulletImage = 2132018569;

    public static final int textContentSearch = 2132018580;

    public static final int textContentSearchHitCounter = 2132018581;

    public static final int textContentSearchOrder = 2132018582;

    public static final int textStyleC1 = 2132018583;

    public static final int textStyleC1Bold = 2132018584;

    public static final int textStyleC2 = 2132018585;

    public static final int textStyleC3 = 2132018586;

    public static final int textStyleC3Bold = 2132018587;

    public static final int textStyleC4 = 2132018588;

    public static final int textStyleH1Medium = 2132018589;

    public static final int textStyleH2 = 2132018590;

    public static final int textStyleH3 = 2132018591;

    public static final int textStyleH3AlwaysDark = 2132018592;

    public static final int textStyleInterSemiBold = 2132018593;

    public static final int textStyleT2 = 2132018594;

    private style() {}
  }
}
