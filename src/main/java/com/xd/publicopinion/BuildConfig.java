package com.xd.publicopinion;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xd.publicopinion.yqt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "4.1.1";
  public static final boolean LOG_SHOW = false;
  public static final boolean LOG_DEBUG = false;
  public static final String appFlag = "www";
}
