package com.alrivik.loginsdk;

public final class R {

	public static final class style {
	}
}
