/*
 * Stamps each request with three identifying headers: the SDK platform string, the host app's
 * package name and version name, and the JVM http.agent property.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.ChannelIO

import io.channel.okhttp3.Interceptor
import io.channel.okhttp3.Response

internal class UserAgentInterceptor: Interceptor {
    private val sdkHeader: String
        get() = String.format("android/%s", "11.6.0")

    /**
     * Filled on the first request and reused afterwards, so the package manager is queried at most
     * once.
     */
    private var hostAppHeader: String? = null
    private val userAgent: String
        get() = System.getProperty("http.agent") ?: ""
    private val hostApp: String
        get() {
            if (hostAppHeader == null) {
                val context = ChannelIO.getAppContext()
                val name = context?.packageName
                val info = context?.packageManager?.getPackageInfo(context.packageName, 0)
                // If the context is null, each %s formats null as the text null, giving null/null,
                // and that value stays cached.
                hostAppHeader = String.format("%s/%s", name, info?.versionName)
            }
            return hostAppHeader.orEmpty()
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            .header("x-channel-sdk", sdkHeader)
            .header("x-host-app", hostApp)
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed(request)
    }
}
