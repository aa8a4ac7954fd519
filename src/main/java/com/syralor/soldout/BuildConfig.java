package com.syralor.soldout;

public final class BuildConfig {
  /** Where the app's API calls go (loopback); the System property soldout.api.baseUrl overrides it (see data/ApiService). */
  public static final String API_BASE_URL = "http://localhost:8089/";
}
