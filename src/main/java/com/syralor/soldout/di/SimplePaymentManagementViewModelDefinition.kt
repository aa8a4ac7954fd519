/*
 * Constructs a SimplePaymentManagementViewModel for Koin, resolving only the Application from the
 * current scope. Parameters supplied at injection time are never consulted, so callers cannot
 * customise the view model.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.SimplePaymentManagementViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SimplePaymentManagementViewModelDefinition : Function2<Scope, ParametersHolder,
    SimplePaymentManagementViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      SimplePaymentManagementViewModel = SimplePaymentManagementViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: SimplePaymentManagementViewModelDefinition =
        SimplePaymentManagementViewModelDefinition()
  }
}
