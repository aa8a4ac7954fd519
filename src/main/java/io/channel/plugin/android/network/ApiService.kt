/*
 * Builds the shared HTTP stack. One OkHttp client adds language, session, SDK and host-app headers
 * to every request and reads the server clock from every response. Two Retrofit services wrap that
 * client and differ only in base URL and interface, and both parse JSON with the same custom Gson.
 * The object initialises its properties eagerly, so both base URLs are read from the app context
 * once, on first access, and fall back to a fixed string if no context exists then.
 */
package io.channel.plugin.android.network

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.util.ParseUtils

import io.channel.okhttp3.OkHttpClient
import io.channel.okhttp3.logging.HttpLoggingInterceptor
import io.channel.plugin.android.network.interceptor.LanguageInterceptor
import io.channel.plugin.android.network.interceptor.RetrofitInterceptor
import io.channel.plugin.android.network.interceptor.ServerTimeInterceptor
import io.channel.plugin.android.network.interceptor.UserAgentInterceptor
import io.channel.retrofit2.Retrofit
import io.channel.retrofit2.converter.gson.GsonConverterFactory

internal object ApiService {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Interceptors see the request in the order added and the response in reverse, so
     * ServerTimeInterceptor reads the response after logging has handled it.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(LanguageInterceptor())
        .addInterceptor(RetrofitInterceptor())
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(ServerTimeInterceptor())
        .addInterceptor(loggingInterceptor)
        .build()

    val frontApi: ChannelApi = Retrofit.Builder()
        .baseUrl(getFrontBaseUrl())
        .client(client)
        .addConverterFactory(
            GsonConverterFactory.create(
                ParseUtils.getCustomGson()
            )
        )
        .build()
        .create(ChannelApi::class.java)

    val appStoreApi: AppStoreApi = Retrofit.Builder()
        .baseUrl(getAppStoreBaseUrl())
        .client(client)
        .addConverterFactory(
            GsonConverterFactory.create(
                ParseUtils.getCustomGson()
            )
        )
        .build()
        .create(AppStoreApi::class.java)

    private fun getFrontBaseUrl(): String {
        return ChannelIO.getAppContext()?.getString(R.string.api_endpoint) ?: "https://app-store-api.channel.io"
    }

    private fun getAppStoreBaseUrl(): String {
        return ChannelIO.getAppContext()?.getString(R.string.app_store_api_endpoint) ?: "https://app-store-api.channel.io"
    }
}
