package com.syralor.soldout.data

import com.syralor.soldout.BuildConfig
import com.syralor.soldout.data.header.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit: OkHttp with HeaderInterceptor, Gson, RxJava2 call adapter.
 * Its base URL is the System property soldout.api.baseUrl when set, else BuildConfig.API_BASE_URL,
 * read once, when ApiService is first used.
 */
object ApiService {
    private val client: Retrofit by lazy {
        val baseUrl = System.getProperty("soldout.api.baseUrl")?.takeIf { it.isNotBlank() } ?: BuildConfig.API_BASE_URL
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = client
}
