/*
 * Reads the Date header of each response, passes its epoch milliseconds to both TimeUtils clocks
 * and returns the response unchanged.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.util.TimeUtils

import io.channel.okhttp3.Interceptor
import io.channel.okhttp3.Response

internal class ServerTimeInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // getDate returns null when the header is missing or cannot be parsed, and then no sync
        // happens.
        originalResponse.headers.getDate("date")?.let {
            TimeUtils.syncServerTime(it.time)
            io.channel.plugin.android.util.TimeUtils.syncServerTime(it.time)
        }

        return originalResponse
    }
}
