/*
 * Registers Coil's ImageLoader as a Koin singleton, built on first request by
 * ImageLoaderDefinition's shared instance.
 */
package com.syralor.soldout.di

import coil.ImageLoader

import org.koin.core.module.Module

internal class CoilDiModule : Function1<Module, kotlin.Unit> {
  override operator fun invoke(module: Module) {
    module.single<ImageLoader>(definition = ImageLoaderDefinition.instance)
  }

  companion object {
    val instance: CoilDiModule = CoilDiModule()
  }
}
