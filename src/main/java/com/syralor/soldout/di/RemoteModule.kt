/*
 * Binds ApiService as a Koin singleton via ApiServiceDefinition, so every injection of ApiService
 * receives the same value.
 */
package com.syralor.soldout.di

import com.syralor.soldout.data.ApiService

import org.koin.core.module.Module

internal class RemoteModule : Function1<Module, kotlin.Unit> {
  override operator fun invoke(module: Module) {
    module.single<ApiService>(definition = ApiServiceDefinition.instance)
  }

  companion object {
    val instance: RemoteModule = RemoteModule()
  }
}
