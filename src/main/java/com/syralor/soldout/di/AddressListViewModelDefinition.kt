/*
 * Builds an AddressListViewModel for Koin by fetching the Application from the resolving scope.
 * Parameters passed at injection are never read, so every caller gets an identically configured
 * view model.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.setting.list.address.AddressListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddressListViewModelDefinition : Function2<Scope, ParametersHolder, AddressListViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): AddressListViewModel =
      AddressListViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: AddressListViewModelDefinition = AddressListViewModelDefinition()
  }
}
