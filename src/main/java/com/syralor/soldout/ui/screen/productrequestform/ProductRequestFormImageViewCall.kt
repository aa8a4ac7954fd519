/*
 * Captures one image cell's modifier, URI and remove callback, so the cell can be handed over as a
 * @Composable () -> Unit and rendered with those fixed values.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 재구성 시 같은 인자로 [ProductRequestFormImageView] 단일 셀을 다시 호출한다. */
class ProductRequestFormImageViewCall(
    private val modifier: Modifier,
    private val imageUri: Uri,
    private val onRemove: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ProductRequestFormImageView(
            modifier = modifier,
            imageUri = imageUri,
            onRemove = onRemove
        )
    }

}
