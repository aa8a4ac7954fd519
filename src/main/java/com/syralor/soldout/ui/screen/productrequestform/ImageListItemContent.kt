/*
 * Draws one thumbnail of a horizontal lazy list of images for the product request form. The item
 * at `index` is read from `images` and passed to `ProductRequestFormImageItemView`. The first item
 * gets the `dimen_px16` start inset and every later item gets 5dp. Only the item at `imageCount -
 * 1` gets the `dimen_px16` end inset.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R

private class ImageListItemContent(
    private val images: List<Uri>,
    private val imageCount: Int,
    private val focusManager: FocusManager,
    private val onImageClick: (Uri) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // `images[index]` throws if `index` is outside `images`, so callers must keep indices
        // below `images.size`.
        val uri = images[index]
        // With `imageCount` 3, index 0 gets start `dimen_px16`, index 1 gets start 5dp, and index
        // 2 gets start 5dp with end `dimen_px16`; a click clears focus before `onImageClick` gets
        // the uri.
        ProductRequestFormImageItemView(
            modifier = Modifier.padding(
                start = if (index == 0) {
                    dimensionResource(R.dimen.dimen_px16)
                } else {
                    5.dp
                },
                end = if (index == imageCount - 1) {
                    dimensionResource(R.dimen.dimen_px16)
                } else {
                    0.dp
                },
            ),
            uri = uri,
            onClick = {
                focusManager.clearFocus(false)
                onImageClick(uri)
            },
        )
    }
}
