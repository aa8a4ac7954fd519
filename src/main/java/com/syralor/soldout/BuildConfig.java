package com.syralor.soldout;

public final class BuildConfig {
}
