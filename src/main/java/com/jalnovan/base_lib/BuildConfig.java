package com.jalnovan.base_lib;

/**
 * Build constants of the base library (the build system writes this class in a Gradle build).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnovan.base_lib";
}
