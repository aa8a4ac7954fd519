/*
 * Builds the app's single Coil ImageLoader from the Android Context held by Koin. The
 * ImageDecoderDecoder factory lets animated images decode through the platform ImageDecoder.
 */
package com.syralor.soldout.di

import android.content.Context

import coil.ImageLoader
import coil.decode.ImageDecoderDecoder

import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ImageLoaderDefinition : Function2<Scope, ParametersHolder, ImageLoader> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ImageLoader {
    // Any exception while resolving Context becomes MissingAndroidContextException, telling the
    // developer to call androidContext() during Koin setup.
    val context = try {
      scope.get<Context>()
    } catch(e: Exception) {
      throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
    return ImageLoader.Builder(context)
        .components {
          add(ImageDecoderDecoder.Factory())
        }
        .build()
  }

  companion object {
    val instance: ImageLoaderDefinition = ImageLoaderDefinition()
  }
}
