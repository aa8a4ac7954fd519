/*
 * Hands Koin the ApiService object itself rather than constructing anything, so every resolution
 * yields that same value regardless of scope or parameters.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.ApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApiServiceDefinition : Function2<Scope, ParametersHolder, ApiService> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ApiService = ApiService
  companion object {
    val instance: ApiServiceDefinition = ApiServiceDefinition()
  }
}
