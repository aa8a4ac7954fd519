/*
 * Specializes the image-request option type so that chained option calls hand back a GlideOptions
 * rather than the base type, letting callers keep chaining on this class. Most overrides forward
 * to the same-named inherited method and cast the result, while D, clone and m build their result
 * another way. GlideRequests converts any plain RequestOptions into this type before applying it,
 * so options that reach the manager are of this class.
 */
package com.syralor.soldout;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each cast to GlideOptions succeeds only while the inherited call returns an instance of this
 * class; otherwise it throws ClassCastException, and the second cast on each line adds nothing. D
 * calls A with true instead of an inherited D. clone returns what super.d_2() produces rather than
 * calling Object.clone, so clone and d_2 give the same result. m sets the inherited field x to
 * true and returns this same instance without calling super.
 */
public final class GlideOptions extends RequestOptions{@Override public final BaseRequestOptions D(CenterCrop crop){return ((GlideOptions)((GlideOptions)A(crop,true)));}@Override public final GlideOptions a(BaseRequestOptions options){return ((GlideOptions)((GlideOptions)super.a(options)));}@Override public final BaseRequestOptions b(){return ((GlideOptions)((GlideOptions)super.b()));}@Override public final BaseRequestOptions d_2(){return ((GlideOptions)((GlideOptions)super.d_2()));}@Override public final Object clone(){return ((GlideOptions)((GlideOptions)super.d_2()));}@Override public final BaseRequestOptions e(Class type){return ((GlideOptions)((GlideOptions)super.e(type)));}@Override public final BaseRequestOptions f(DiskCacheStrategy strategy){return ((GlideOptions)((GlideOptions)super.f(strategy)));}@Override public final BaseRequestOptions h(DownsampleStrategy strategy){return ((GlideOptions)((GlideOptions)super.h(strategy)));}@Override public final BaseRequestOptions j(int value){return ((GlideOptions)((GlideOptions)super.j(value)));}@Override public final BaseRequestOptions k(Drawable drawable){return ((GlideOptions)((GlideOptions)super.k(drawable)));}@Override public final BaseRequestOptions m(){this.x=true;return this;}@Override public final BaseRequestOptions n(){return ((GlideOptions)((GlideOptions)super.n()));}@Override public final BaseRequestOptions o(){return ((GlideOptions)((GlideOptions)super.o()));}@Override public final BaseRequestOptions p(){return ((GlideOptions)((GlideOptions)super.p()));}@Override public final BaseRequestOptions s(int first,int second){return ((GlideOptions)((GlideOptions)super.s(first,second)));}@Override public final BaseRequestOptions t(int value){return ((GlideOptions)((GlideOptions)super.t(value)));}@Override public final BaseRequestOptions u(Drawable drawable){return ((GlideOptions)((GlideOptions)super.u(drawable)));}@Override public final BaseRequestOptions v(){return ((GlideOptions)((GlideOptions)super.v()));}@Override public final BaseRequestOptions x(Option option,Object value){return ((GlideOptions)((GlideOptions)super.x(option,value)));}@Override public final BaseRequestOptions y(Key key){return ((GlideOptions)((GlideOptions)super.y(key)));}@Override public final BaseRequestOptions z(){return ((GlideOptions)((GlideOptions)super.z()));}@Override public final BaseRequestOptions E(){return ((GlideOptions)((GlideOptions)super.E()));}}
