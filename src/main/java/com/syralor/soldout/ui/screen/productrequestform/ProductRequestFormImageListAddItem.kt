/*
 * Draws the add-image tile of the horizontal image list and sends its clicks to `onAddClick` after
 * clearing focus. The tile's start inset depends on whether any images exist. Its end inset is
 * always `dimen_px16`.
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

private class ProductRequestFormImageListAddItem(
    private val images: List<Uri>,
    private val focusManager: FocusManager,
    private val onAddClick: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // With no images the tile gets the `dimen_px16` start inset, and with two images it gets
        // 5dp; `clearFocus(false)` runs before `onAddClick`.
        ProductRequestFormAddImageView(
            modifier = Modifier.padding(
                start = if (images.isEmpty()) {
                    dimensionResource(R.dimen.dimen_px16)
                } else {
                    5.dp
                },
                end = dimensionResource(R.dimen.dimen_px16),
            ),
            onClick = {
                focusManager.clearFocus(false)
                onAddClick()
            },
        )
    }
}
