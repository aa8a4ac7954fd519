/*
 * Attaches the JWT held in GlobalStore as the x-session header, reading the store again on every
 * request so a changed token applies at once.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.store.GlobalStore

import io.channel.okhttp3.Interceptor
import io.channel.okhttp3.Response

internal class RetrofitInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val jwt = GlobalStore.get().jwt.get()

        val builder = original.newBuilder()

        // With no token, the request goes out without x-session.
        jwt?.let {
            builder.header("x-session", it)
        }

        val request = builder.build()

        return chain.proceed(request)
    }
}
