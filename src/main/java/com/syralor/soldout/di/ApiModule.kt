/*
 * Registers every network API interface with Koin as a singleton when the module DSL calls this
 * with its Module. Each of the fourteen interfaces is bound once to its own definition, so each
 * injected API type resolves to one shared instance per Koin container.
 */
package com.syralor.soldout.di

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

internal class ApiModule : Function1<Module, kotlin.Unit> {
  /**
   * Koin creates a single lazily on first request unless it is marked createdAtStart, so the order
   * of these lines does not set construction order. Each type appears only once here, so no
   * registration overrides another within this module.
   */
  override operator fun invoke(module: Module) {
    module.single<SettingApi>(definition = SettingApiDefinition)
    module.single<AccountApi>(definition = AccountApiDefinition)
    module.single<PointApi>(definition = PointApiDefinition)
    module.single<AddressApi>(definition = AddressApiDefinition)
    module.single<NoticeApi>(definition = NoticeApiDefinition)
    module.single<FAQApi>(definition = FaqApiDefinition)
    module.single<HomeApi>(definition = HomeApiDefinition)
    module.single<FavoriteApi>(definition = FavoriteApiDefinition)
    module.single<InitApi>(definition = InitApiDefinition)
    module.single<ReleaseApi>(definition = ReleaseApiDefinition)
    module.single<ContentsApi>(definition = ContentsApiDefinition)
    module.single<LoginApi>(definition = LoginApiDefinition)
    module.single<TradeApi>(definition = TradeApiDefinition)
    module.single<ProductFilterApi>(definition = ProductFilterApiDefinition)
  }

  /**
   * One reusable instance holds no state, so the same object can be handed to Koin's module
   * builder wherever this API wiring is needed.
   */
  companion object {
    val instance: ApiModule = ApiModule()
  }
}
