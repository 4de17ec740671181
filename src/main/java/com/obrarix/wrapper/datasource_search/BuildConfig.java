package com.obrarix.wrapper.datasource_search;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.obrarix.wrapper.datasource_search";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ga";
  public static final String BASE_URL_SEARCH_PROD = "https://api.publisher.example/";
  public static final String BASE_URL_SEARCH_DEV = "https://api-dev.publisher.example/";
  public static final String USER = "YOUR_USER";
  public static final String PASS = "YOUR_PASS";
  public static final String X_AUTH_TOKEN = "YOUR_X_AUTH_TOKEN";
}
