/*
 * Produces a SplashViewModel for Koin, pulling the Application out of the resolving scope.
 * Anything passed in the parameters holder is disregarded.
 */
package com.syralor.soldout.di

import android.app.Application

import com.syralor.soldout.ui.screen.splash.SplashViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel =
      SplashViewModel(
    scope.get<Application>(),
  )
  companion object {
    val instance: SplashViewModelDefinition = SplashViewModelDefinition()
  }
}
