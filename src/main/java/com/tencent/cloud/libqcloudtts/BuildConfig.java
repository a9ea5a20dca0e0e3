package com.tencent.cloud.libqcloudtts;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.cloud.libqcloudtts";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "onlineNone";
  public static final String FLAVOR_engine = "none";
  public static final String FLAVOR_mode = "online";
  public static final String SDK_VERSION = "v2.0.13";
  public static final Boolean IsOnline = Boolean.parseBoolean("true");
  public static final String BUILD_VERSION = "6f67d4c7550a3825026b4a8eb74606ce20546d68";
}
