package com.calbeno.myday;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.calbeno.myday";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 991;

  public static final String VERSION_NAME = "2.10.1";

  public static final Boolean AUTOMATION_SUPPORT_ENABLED = Boolean.parseBoolean("false");

  public static final Boolean CHECK_CERTIFICATE_SIGNATURE = Boolean.parseBoolean("true");

  public static final Boolean CHECK_DEBUGGABLE = Boolean.parseBoolean("true");

  public static final Boolean CHECK_EMULATOR = Boolean.parseBoolean("true");

  public static final Boolean CHECK_FOR_ROOTED_DEVICE = Boolean.parseBoolean("true");

  public static final Boolean CHECK_INSTALL_SOURCE = Boolean.parseBoolean("true");

  public static final Boolean DEBUG_INFO_SCREEN_ENABLED = Boolean.parseBoolean("false");

  public static final Boolean FLURRY_PRODUCTION_KEY_ENABLED = Boolean.parseBoolean("true");

  public static final Boolean MESSAGES_SCREEN_ENABLED = Boolean.parseBoolean("true");

  public static final Boolean PRIVACY_MODE_ENABLED = Boolean.parseBoolean("false");

  public static final Boolean SHIFT_SWAP_V2_ENABLED = Boolean.parseBoolean("true");

  public static final Boolean SKILLS_FUNCTIONALITY_ENABLED = Boolean.parseBoolean("true");

  public static final Boolean UBA_LOG_ENABLED = Boolean.parseBoolean("false");
}
