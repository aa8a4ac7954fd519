/*
 * Shows a remote image with Coil and keeps the last successfully loaded picture as the placeholder
 * for the next load. Each successful result is turned into a bitmap, wrapped in a painter and
 * written to remembered state, and an error clears that state. AsyncImage reads the state for its
 * placeholder and fallback, so every change recomposes the image. An optional caller painter is
 * drawn beneath it.
 */
package com.syralor.soldout.ui.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.koin.core.context.GlobalContext

@Composable
fun SmoothTransitionAsyncImage(
    modifier: Modifier,
    url: String,
    painter: Painter? = null,
    scale: ContentScale
) {
    // This state is not keyed on url, so the painter from an earlier url survives a url change and
    // covers the new load.
    val state = remember { mutableStateOf<Painter?>(null) }
    Box(
        modifier = modifier
    ) {
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
        val context = LocalContext.current
        // 로드된 이미지를 다음 로딩의 placeholder 로 재사용해 전환 시 깜빡임을 줄인다
        // one request per url: a new request at each recomposition would load again after each success
        val imageRequest = remember(url) { ImageRequest.Builder(context)
            .data(url)
            .listener(
                onStart = {
                },
                onSuccess = { _, result ->
                    val drawable = result.drawable
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight

                    val bitmapSafe = when (drawable) {
                        is BitmapDrawable -> {
                            val bitmapFromDrawable =
                                requireNotNull(drawable.bitmap) { "bitmap is null" }
                            // The bitmap is reused when it already matches the intrinsic size.
                            // Otherwise a filtered copy is made: a 400 by 200 bitmap with
                            // intrinsic size 200 by 100 becomes a 200 by 100 copy.
                            if (width == bitmapFromDrawable.width && height == bitmapFromDrawable.height) {
                                bitmapFromDrawable
                            } else {
                                Bitmap.createScaledBitmap(bitmapFromDrawable, width, height, true)
                            }
                        }

                        else -> {
                            // Other drawables are drawn into a bitmap at their intrinsic size.
                            // Their bounds are saved first and restored after drawing, because
                            // setBounds changes the drawable itself. A drawable without an
                            // intrinsic size reports -1, and createBitmap then throws.
                            val bounds = with(drawable.bounds) { listOf(left, top, right, bottom) }
                            val bitmap =
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            drawable.setBounds(
                                0,
                                0,
                                bitmap.width,
                                bitmap.height
                            )
                            drawable.draw(Canvas(bitmap))
                            drawable.setBounds(
                                bounds.component1(),
                                bounds.component2(),
                                bounds.component3(),
                                bounds.component4()
                            )
                            bitmap
                        }
                    }
                    val painterCreated = BitmapPainter(bitmapSafe.asImageBitmap())
                    state.value = painterCreated
                },
                onError = { _, _ ->
                    state.value = null;
                })
            .build() }

        // The loader is fetched once from the Koin global container, which must already hold an
        // ImageLoader definition or get throws.
        val loader = remember {
            GlobalContext.get().get<ImageLoader>()
        }
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            imageLoader = loader,
            modifier = Modifier.fillMaxSize(),
            placeholder = state.value,
            fallback = state.value,
            contentScale = scale,
        )
    }
}
