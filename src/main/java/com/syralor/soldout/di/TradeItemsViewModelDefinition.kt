/*
 * Creates a TradeItemsViewModel for Koin with the Application obtained from the scope. No
 * injection parameters are read, so every request builds an equivalent view model.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.main.category.trade.items.TradeItemsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TradeItemsViewModelDefinition : Function2<Scope, ParametersHolder, TradeItemsViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): TradeItemsViewModel =
      TradeItemsViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: TradeItemsViewModelDefinition = TradeItemsViewModelDefinition()
  }
}
