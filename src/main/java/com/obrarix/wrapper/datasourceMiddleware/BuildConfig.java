package com.obrarix.wrapper.datasourceMiddleware;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obrarix.wrapper.datasourceMiddleware";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ga";
  public static final String BASE_URL_MW_PROD = "https://api.newsportal.example/";
  public static final String BASE_URL_MW_DEV = "https://api-dev.newsportal.example/";
  public static final String BASE_URL_CONFIG_PROD = "https://config.newsportal.example/";
  public static final String BASE_URL_CONFIG_DEV = "https://config-dev.newsportal.example/";
}
