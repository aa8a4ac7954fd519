/*
 * Adds an Accept-Language header to each outgoing request, built from the current SettingsStore
 * language.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.store.SettingsStore

import io.channel.okhttp3.Interceptor
import io.channel.okhttp3.Response

internal class LanguageInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val builder = originalRequest.newBuilder()
            .apply {
                // A header the caller already set on this request wins over the stored setting and
                // is left as it is.
                if (originalRequest.header("Accept-Language") == null) {
                    header("Accept-Language", SettingsStore.get().language.get().toString())
                }
            }

        val newRequest = builder.build()

        return chain.proceed(newRequest)
    }
}
