/*
 * Draws a trailing-aligned row made of a delete label and an arrow icon, and passes taps to the
 * caller's onClick through onDebounceClick. The label's look comes from deleteButtonTextStyle.
 * That function reads a color resource, so it can only run during composition.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.syralor.soldout.R
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.toSp

/**
 * The outer Box spans the full width, so Alignment.TopEnd on the Row can push the label and arrow
 * to the trailing edge. The caller decides what the tap deletes.
 */
@Composable
fun FavoriteRecentItemsDeleteButton(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Modifier order matters here: padding comes before the clickable, so the top margin is
        // not tappable. The tap area covers only the wrapped label and arrow, not the rest of the
        // width.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = dimensionResource(id = R.dimen.favorite_recent_items_margin_top))
                .align(Alignment.TopEnd)
                // Clickable without ripple indication
                .composed {
                    // composed gives remember a composition to live in, so each call site keeps
                    // one MutableInteractionSource across recompositions. The tap goes through
                    // onDebounceClick rather than straight to onClick.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDebounceClick { onClick() }
                    )
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.favorite_recent_items_delete),
                style = deleteButtonTextStyle(),
                textAlign = TextAlign.End
            )
            // The arrow is decorative, so its contentDescription is null and accessibility
            // services announce only the label. Its start padding sets the gap after the text.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.arrow_right_70),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = dimensionResource(id = R.dimen.favorite_recent_items_delete_padding_start))
                    .alignByBaseline()
            )

        }
    }
}

/**
 * includeFontPadding = false removes the platform's extra top and bottom font padding, so the
 * label's height follows fontSize and lineHeight.
 */
@Composable
fun deleteButtonTextStyle(): TextStyle {
    return TextStyle(
        color = colorResource(id = R.color.gray70),
        fontSize = 13.toSp(),
        lineHeight = 12.toSp(),
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
}
