package com.obrarix.wrapper.datasource_rp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.obrarix.wrapper.datasource_rp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ga";
  public static final String BASE_URL_PROD = "https://id.publisher.example/";
  public static final String BASE_URL_DEV = "https://id-test.publisher.example/";
  public static final String API_TOKEN_DATA = "YOUR_API_TOKEN_DATA";
}
