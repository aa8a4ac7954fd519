package com.alrivik.loginsdk;

public final class BuildConfig {
}
