/*
 * Builds the app's Koin module list and creates one Retrofit client per API interface as top-level
 * values. The API module registers each client through a definition object that returns the
 * matching value from this file. Koin and any code that reads these values directly therefore
 * share the same proxy. RemoteModule, ViewModelModule and CoilDiModule add their declarations
 * through their instance properties.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.AddressApi
import com.syralor.soldout.data.api.common.ContentsApi
import com.syralor.soldout.data.api.common.FAQApi
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.data.api.common.NoticeApi
import com.syralor.soldout.data.api.common.PointApi
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.data.api.common.ReleaseApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.data.api.trade.TradeApi
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * On the JVM, all top-level values in this file are initialized together, in the order written, on
 * first access to any of them. That includes modules, so every client is created at that point.
 */
val homeApi: HomeApi = ApiService.getRetrofit().create(HomeApi::class.java)

val favoriteApi: FavoriteApi = ApiService.getRetrofit().create(FavoriteApi::class.java)

val initApi: InitApi = ApiService.getRetrofit().create(InitApi::class.java)

val releaseApi: ReleaseApi = ApiService.getRetrofit().create(ReleaseApi::class.java)

val contentsApi: ContentsApi = ApiService.getRetrofit().create(ContentsApi::class.java)

val loginApi: LoginApi = ApiService.getRetrofit().create(LoginApi::class.java)

val faqApi: FAQApi = ApiService.getRetrofit().create(FAQApi::class.java)

val noticeApi: NoticeApi = ApiService.getRetrofit().create(NoticeApi::class.java)

val addressApi: AddressApi = ApiService.getRetrofit().create(AddressApi::class.java)

val pointApi: PointApi = ApiService.getRetrofit().create(PointApi::class.java)

val accountApi: AccountApi = ApiService.getRetrofit().create(AccountApi::class.java)

val settingApi: SettingApi = ApiService.getRetrofit().create(SettingApi::class.java)

val tradeApi: TradeApi = ApiService.getRetrofit().create(TradeApi::class.java)

/**
 * Each value calls getRetrofit() again; whether those calls share one Retrofit instance depends on
 * ApiService.
 */
val productFilterApi: ProductFilterApi = ApiService.getRetrofit().create(ProductFilterApi::class.java)

/**
 * If ApiService.getRetrofit() throws while these vals are set up, file initialization fails and none
 * of these values can be used afterwards.
 */
val modules: List<Module> =
    listOf(
        module(moduleDeclaration = RemoteModule.instance),
        module(moduleDeclaration = ViewModelModule.instance),
        // Each API client is exposed as a singleton
        module {
            // Koin calls each definition once, when its type is first requested, and keeps the
            // result. Every definition returns a distinct interface type, so no binding overrides
            // another.
            single(definition = SettingApiDefinition)
            single(definition = AccountApiDefinition)
            single(definition = PointApiDefinition)
            single(definition = AddressApiDefinition)
            single(definition = NoticeApiDefinition)
            single(definition = FaqApiDefinition)
            single(definition = HomeApiDefinition)
            single(definition = FavoriteApiDefinition)
            single(definition = InitApiDefinition)
            single(definition = ReleaseApiDefinition)
            single(definition = ContentsApiDefinition)
            single(definition = LoginApiDefinition)
            single(definition = TradeApiDefinition)
            single(definition = ProductFilterApiDefinition)
        },
        module(moduleDeclaration = CoilDiModule.instance)
    )
