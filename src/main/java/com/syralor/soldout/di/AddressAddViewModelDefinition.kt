/*
 * Builds an AddressAddViewModel for Koin from the Application found in the resolving scope,
 * ignoring any parameters; resolution throws if no Application has been declared to Koin.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddressAddViewModelDefinition : Function2<Scope, ParametersHolder, AddressAddViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): AddressAddViewModel =
      AddressAddViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: AddressAddViewModelDefinition = AddressAddViewModelDefinition()
  }
}
