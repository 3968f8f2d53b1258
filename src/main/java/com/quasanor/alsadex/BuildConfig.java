package com.quasanor.alsadex;

/**
 * 应用配置类
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.quasanor.alsadex";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final int VERSION_CODE = 202202256;

  public static final String VERSION_NAME = "8.1.3";

  //是否日志调试模式
  public static final boolean DEBUG = false;
}
