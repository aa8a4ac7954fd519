/*
 * Draws a bottom sheet header: a full-width Box with a centred title and, when a click callback is
 * given, a close image at the end edge. The image's click handling is built inside composed, so
 * each use gets its own ripple and interaction source. Taps go through onDebounceClick before they
 * reach the caller's callback.
 */
package com.syralor.soldout.ui.components.toolbar

import com.syralor.soldout.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.ui.components.interactions.onDebounceClick

@Composable
fun BottomSheetTitleToolbar(
    modifier: Modifier = Modifier,
    title: String?,
    onClick: (() -> Unit)?
) {
    // Because heightIn comes before padding, the minimum height includes the 10dp top padding;
    // with a 56dp toolbar_height, the children would get at least 46dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(id = R.dimen.toolbar_height))
            .padding(top = 10.dp)
    ) {
        // A null onClick leaves out the close image entirely, which gives a toolbar with only a
        // title.
        if (onClick != null) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.btn_close_bottom_sheet),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(horizontal = 16.dp)
                    .composed {
                        // Unbounded-default ripple tinted with the toolbar's ripple color
                        val rippleColor = colorResource(id = 2131100090)
                        // Both are remembered so that the same instances survive recomposition of
                        // this modifier.
                        val indication = remember { ripple(color = rippleColor) }
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = onDebounceClick { onClick() }
                        )
                    }
            )
        }
        // The title is drawn after the image, so it sits above it in the Box; a null title shows
        // as empty text.
        Text(
            text = title ?: "",
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.toolbar_title_margin)),
            style = defaultTitleTextStyle()
        )
    }
}
