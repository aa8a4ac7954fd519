/*
 * Every outgoing OkHttp request is rebuilt with four extra headers before it continues down the
 * chain. Three of them are read on each call from stored preferences or the device id through the
 * app-wide context.
 */
package com.syralor.soldout.data.header

import com.syralor.soldout.utils.CommonContext
import com.syralor.soldout.utils.PreferenceUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder leaves the original request untouched. addHeader appends, so a header of the
        // same name that is already on the request stays alongside the new one.
        val request = chain.request().newBuilder().apply {
            this.addHeader("authorization", PreferenceUtils.getStringPreference(CommonContext.appContext, "JWT"))
            this.addHeader("appkey", "YOUR_APP_KEY")
            this.addHeader("soldapp", PreferenceUtils.getStringPreference(CommonContext.appContext, "APP_INFO"))
            this.addHeader("deviceid", PreferenceUtils.getAndroidId(CommonContext.appContext))
        }.build()

        return chain.proceed(request)
    }
}
