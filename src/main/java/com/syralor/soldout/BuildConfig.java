package com.syralor.soldout;

public final class BuildConfig {
  /** Where the app's API calls go (loopback); the System property soldout.api.baseUrl overrides it (see data/ApiService). */
  public static final String API_BASE_URL = "http://localhost:8089/";
  /** Keys of the served analytics SDKs (SoldoutApplication); local placeholders, the SDKs send nothing off the device. */
  public static final String AMPLITUDE_API_KEY = "local-amplitude-key";
  public static final String BRAZE_API_KEY = "00000000-0000-0000-0000-000000000000";
  public static final String APPSFLYER_DEV_KEY = "local-appsflyer-key";
}
