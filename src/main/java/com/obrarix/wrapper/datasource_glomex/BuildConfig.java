package com.obrarix.wrapper.datasource_glomex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obrarix.wrapper.datasource_glomex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ga";
  public static final String CURRENT_URL_PROD = "newsportal.example";
  public static final String CURRENT_URL_DEV = "www5-dev.newsportal.example";
}
