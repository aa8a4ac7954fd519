/*
 * Specializes Glide's request manager so that the builders it hands out are GlideRequest instances
 * and the options it stores are GlideOptions. The a(Class) factory creates each GlideRequest, the
 * other load entry points cast the inherited result, and o converts plain options before passing
 * them on.
 */
package com.syralor.soldout;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
	public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public final RequestBuilder d() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.d();
		return glideRequest;
	}

	@Override
	public final RequestBuilder g() {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.g();
		return glideRequest;
	}

	@Override
	public final RequestBuilder i(Uri uri) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.i(uri);
		return glideRequest;
	}

	@Override
	public final RequestBuilder j(Integer integer) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.j(integer);
		return glideRequest;
	}

	@Override
	public final RequestBuilder k(Object object) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.k(object);
		return glideRequest;
	}

	@Override
	public final RequestBuilder a(Class type) {
		// Passes this manager as the request manager along with its inherited fields a and b, so
		// each builder is tied to the manager that made it.
		return new GlideRequest(this.a, this, type, this.b);
	}

	@Override
	public final void o(RequestOptions options) {
		if (options instanceof GlideOptions) {
			super.o(options);
			return;
		} 
		// Applies a non-GlideOptions value onto a fresh GlideOptions through a, so the inherited o
		// receives a GlideOptions in both branches.
		super.o((new GlideOptions()).a(options));
	}

	@Override
	public final GlideRequest l(String string) {
		GlideRequest glideRequest;
		glideRequest = (GlideRequest)super.l(string);
		return glideRequest;
	}
}
