/*
 * Specializes Glide's request builder so that chained builder and option calls return a
 * GlideRequest, letting callers keep this type through a fluent chain. Most overrides forward to
 * the same-named inherited method and cast the result. A few reroute: the Uri, Object and String
 * load overloads all go through R, a forwards to G_2, clone and d_2 both go through I_2, r
 * forwards to s, and m sets a flag on this instance directly. GlideRequests builds instances in
 * its a(Class) factory.
 */
package com.syralor.soldout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The type parameter is only passed through to RequestBuilder; the overrides return raw
 * GlideRequest values, so their results carry no compile-time check of the transcode type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
	/**
	 * Passes all four arguments unchanged to RequestBuilder; GlideRequests.a supplies its own
	 * fields a and b for glide and context and itself as the manager.
	 */
	public GlideRequest(Glide glide, RequestManager manager, Class type, Context context) {
		super(glide, manager, type, context);
	}

	/**
	 * Calls A with true instead of an inherited D; the cast throws ClassCastException if A returns
	 * anything other than a GlideRequest.
	 */
	@Override
	public final BaseRequestOptions D(CenterCrop crop) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)A(crop, true);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions E() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.E();
		return glideRequest;
	}

	@Override
	public final RequestBuilder F(RequestListener listener) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.F(listener);
		return glideRequest;
	}

	@Override
	public final RequestBuilder G_2(BaseRequestOptions options) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.G_2(options);
		return glideRequest;
	}

	@Override
	public final RequestBuilder I_2() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.I_2();
		return glideRequest;
	}

	@Override
	public final RequestBuilder L(RequestListener listener) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.L(listener);
		return glideRequest;
	}

	@Override
	public final RequestBuilder M(Bitmap bitmap) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.M(bitmap);
		return glideRequest;
	}

	/**
	 * Sends the Uri through R, the same path P and Q take for Object and String, instead of
	 * through an inherited N.
	 */
	@Override
	public final RequestBuilder N(Uri uri) {
		return (GlideRequest)R(uri);
	}

	/**
	 * Unlike the Uri, Object and String overloads, the Integer overload keeps the inherited O
	 * rather than going through R.
	 */
	@Override
	public final RequestBuilder O(Integer integer) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.O(integer);
		return glideRequest;
	}

	@Override
	public final RequestBuilder P(Object object) {
		return (GlideRequest)R(object);
	}

	@Override
	public final RequestBuilder Q(String string) {
		return (GlideRequest)R(string);
	}

	@Override
	public final RequestBuilder T(GenericTransitionOptions options) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.T(options);
		return glideRequest;
	}

	/**
	 * Forwards to G_2 instead of an inherited a, so applying options through a or G_2 takes the
	 * same inherited path and returns the same result.
	 */
	@Override
	public final BaseRequestOptions a(BaseRequestOptions options) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.G_2(options);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions c() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.c();
		return glideRequest;
	}

	/**
	 * Returns the result of I_2 rather than calling Object.clone; d_2 below makes the same call,
	 * so clone, d_2 and I_2 stay interchangeable.
	 */
	@Override
	public final Object clone() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.I_2();
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions d_2() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.I_2();
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions e(Class type) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.e(type);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions f(DiskCacheStrategy strategy) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.f(strategy);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions h(DownsampleStrategy strategy) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.h(strategy);
		return glideRequest;
	}

	/**
	 * Narrows the declared return type to GlideRequest, as t does, so callers can keep chaining
	 * without a cast of their own.
	 */
	@Override
	public final GlideRequest j(int value) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.j(value);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions k(Drawable drawable) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.k(drawable);
		return glideRequest;
	}

	/**
	 * Sets the inherited field x to true and returns this same instance without calling the
	 * inherited m, so no new builder is made.
	 */
	@Override
	public final BaseRequestOptions m() {
		this.x = true;
		return this;
	}

	@Override
	public final BaseRequestOptions n() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.n();
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions o() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.o();
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions p() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.p();
		return glideRequest;
	}

	/**
	 * Passes -2147483648, which is Integer.MIN_VALUE, as both arguments to s, so this call goes
	 * through the s override and its cast.
	 */
	@Override
	public final BaseRequestOptions r() {
		return (GlideRequest)s(-2147483648, -2147483648);
	}

	@Override
	public final BaseRequestOptions s(int first, int second) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.s(first, second);
		return glideRequest;
	}

	@Override
	public final GlideRequest t(int value) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.t(value);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions u(Drawable drawable) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.u(drawable);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions v() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.v();
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions x(Option option, Object value) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.x(option, value);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions y(Key key) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.y(key);
		return glideRequest;
	}

	@Override
	public final BaseRequestOptions z() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.z();
		return glideRequest;
	}
}
