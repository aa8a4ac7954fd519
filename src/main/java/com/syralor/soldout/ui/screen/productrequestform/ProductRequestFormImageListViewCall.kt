/*
 * Packs the arguments of ProductRequestFormImageListView into an object, so the image list can be
 * passed around as a @Composable () -> Unit and drawn later with exactly the values captured at
 * construction.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 재구성 시 같은 인자로 [ProductRequestFormImageListView]를 다시 호출한다. */
class ProductRequestFormImageListViewCall(
    private val items: List<Uri>,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val maxCount: Int,
    private val onImageRemove: (Int) -> Unit,
    private val onAddImage: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All arguments are fixed vals, so showing different images or a new maxCount needs a new
        // instance.
        ProductRequestFormImageListView(
            items = items,
            modifier = modifier,
            listState = listState,
            maxCount = maxCount,
            onImageRemove = onImageRemove,
            onAddImage = onAddImage
        )
    }
}
