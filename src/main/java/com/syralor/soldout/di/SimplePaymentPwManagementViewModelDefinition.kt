/*
 * Creates a SimplePaymentPwManagementViewModel for Koin using the Application resolved from the
 * scope. The parameters holder goes unused. A stateless companion instance lets the same
 * definition object be reused for registration.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.SimplePaymentPwManagementViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SimplePaymentPwManagementViewModelDefinition : Function2<Scope, ParametersHolder,
    SimplePaymentPwManagementViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      SimplePaymentPwManagementViewModel = SimplePaymentPwManagementViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: SimplePaymentPwManagementViewModelDefinition =
        SimplePaymentPwManagementViewModelDefinition()
  }
}
