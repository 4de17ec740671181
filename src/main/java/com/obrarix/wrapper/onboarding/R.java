package com.obrarix.wrapper.onboarding;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int image_chief_editor = 2131165516;
        public static final int image_chief_editor_signature = 2131165517;
    }

    public static final class id {
        private id() {
        }

        public static final int acceptButton = 2131296304;
        public static final int adExplanationText = 2131296394;
        public static final int adExplanationTitleText = 2131296395;
        public static final int alreadyPurchasedCardView = 2131296413;
        public static final int alreadyPurchasedLayout = 2131296414;
        public static final int alreadyPurchasedTextView = 2131296415;
        public static final int bullet1 = 2131296541;
        public static final int bullet1Image = 2131296542;
        public static final int bullet2 = 2131296543;
        public static final int bullet2Image = 2131296544;
        public static final int bullet3 = 2131296545;
        public static final int bullet3Image = 2131296546;
        public static final int bullet4 = 2131296547;
        public static final int bullet4Image = 2131296548;
        public static final int bulletPoint1Image = 2131296550;
        public static final int bulletPoint1Text = 2131296551;
        public static final int bulletPoint2Image = 2131296552;
        public static final int bulletPoint2Text = 2131296553;
        public static final int chiefEditorDescription = 2131296592;
        public static final int chiefEditorImage = 2131296593;
        public static final int chiefEditorName = 2131296594;
        public static final int chiefEditorSignature = 2131296595;
        public static final int dataPrivacyText = 2131296677;
        public static final int hintTextView = 2131296864;
        public static final int loginIcon = 2131296984;
        public static final int loginTextView = 2131296988;
        public static final int offerButton = 2131297115;
        public static final int plusCardView = 2131297337;
        public static final int skipButton = 2131297524;
        public static final int text = 2131297601;
        public static final int textContainer = 2131297603;
        public static final int title = 2131297625;
        public static final int titleContinueAdText = 2131297626;
        public static final int titleContinueAdTitleText = 2131297627;
        public static final int titleContinueRpText = 2131297628;
        public static final int titleText = 2131297632;
        public static final int underlineContinueAd = 2131297750;
        public static final int underlineContinueRp = 2131297751;
        public static final int viewAdInformation = 2131297800;
        public static final int withAdsCardView = 2131297834;
        public static final int yellowDivider = 2131297844;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_onboarding_ad_page = 2131492948;
        public static final int fragment_onboarding_ad_part_information = 2131492949;
        public static final int fragment_onboarding_start_page = 2131492950;
    }
}
