package com.lorverio.lib.http;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorverio.lib.http";
  public static final String BUILD_TYPE = "debug";
}
