package com.lorverio.lib.entity;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorverio.lib.entity";
  public static final String BUILD_TYPE = "debug";
}
