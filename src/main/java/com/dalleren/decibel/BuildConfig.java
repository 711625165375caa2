package com.dalleren.decibel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalleren.decibel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 384;
  public static final String VERSION_NAME = "4.0.3";
}
