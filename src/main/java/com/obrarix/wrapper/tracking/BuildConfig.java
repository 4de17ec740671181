package com.obrarix.wrapper.tracking;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obrarix.wrapper.tracking";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ga";
  public static final String GA4_MOVIES_TRACK_VALUE = "Meine Filme und Serien";
  public static final String GA4_ENJOY_TRACK_VALUE = "Meine Gastroszene";
  public static final String GA4_ACTIVITY_TIP_TRACK_VALUE = "Meine Freizeitaktivitäten";
  public static final String IVW_ID = "YOUR_IVW_ID";
  public static final String CNAME_BASE_URL = "data-collector.example";
}
