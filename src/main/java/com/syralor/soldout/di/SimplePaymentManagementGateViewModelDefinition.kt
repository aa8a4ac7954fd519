/*
 * Supplies Koin with a SimplePaymentManagementGateViewModel constructed from the scope's
 * Application. Injection parameters are ignored. If Koin has no Application declared, the get call
 * throws and no view model is made.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.SimplePaymentManagementGateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SimplePaymentManagementGateViewModelDefinition : Function2<Scope, ParametersHolder,
    SimplePaymentManagementGateViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      SimplePaymentManagementGateViewModel = SimplePaymentManagementGateViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: SimplePaymentManagementGateViewModelDefinition =
        SimplePaymentManagementGateViewModelDefinition()
  }
}
