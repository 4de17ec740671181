package com.obrarix.wrapper.discover;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int article_indicator_selected=0x7f07007e;
        public static final int article_indicator_selector=0x7f07007f;
        public static final int article_indicator_unselected=0x7f070080;
        public static final int discover_tab_indicator_background=0x7f0700be;
        public static final int gradient_black_to_transparent=0x7f0700cc;

        private drawable() {}
    }

    public static final class id {
        public static final int articleRecyclerView=0x7f0900b6;
        public static final int bottomNavigation;
        public static final int creditsText=0x7f09019b;
        public static final int descriptionText;
        public static final int discoverArticleContainer=0x7f0901cf;
        public static final int discoverGallery;
        public static final int discoverImage;
        public static final int discoverKickerText;
        public static final int discoverTitleText;
        public static final int errorPage=0x7f0901fe;
        public static final int indexText=0x7f090290;
        public static final int kickerText;
        public static final int loadingProgressBar;
        public static final int pageIndicator;
        public static final int rootLayout=0x7f090491;
        public static final int titleText;
        public static final int viewMoreText;
        public static final int viewPager;

        static {
            bottomNavigation=0x7f090100;
            descriptionText=0x7f0901b1;
            discoverGallery=0x7f0901d1;
            discoverImage=0x7f0901d2;
            discoverKickerText=0x7f0901d3;
            discoverTitleText=0x7f0901d4;
            kickerText=0x7f0902ab;
            loadingProgressBar=0x7f0902d1;
            pageIndicator=0x7f090419;
            titleText=0x7f090560;
            viewMoreText=0x7f090609;
            viewPager=0x7f09060a;
        }

        private id() {}
    }

    public static final class layout {
        public static final int fragment_discover=0x7f0c004b;
        public static final int fragment_discover_article=0x7f0c004c;
        public static final int fragment_discover_gallery=0x7f0c004d;
        public static final int item_discover_gallery_header=0x7f0c0085;
        public static final int item_discover_gallery_image=0x7f0c0086;

        private layout() {}
    }
}
