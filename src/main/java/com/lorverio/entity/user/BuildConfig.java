package com.lorverio.entity.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_TYPE = "1";
  public static final String LIBRARY_PACKAGE_NAME = "com.lorverio.entity.user";
  public static final String BUILD_TYPE = "release";
  public static final String HOST = "https://api.example/";
  public static final String UC_HOST = "https://accounts.example/";
}
