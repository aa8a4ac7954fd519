/*
 * Draws a twelve-key numeric keypad and reports each press to the caller as a NumberPadAction,
 * keeping no input state of its own, so the caller owns the entered value and decides what each
 * action does to it. NumberPad lays out the grid, NumberPadButton renders each text key and
 * NumberPadBackSpace the single icon key. Both key composables use the same square size,
 * background colour and bounded ripple, so the grid looks uniform.
 */
package com.syralor.soldout.ui.components.inputs.numberpad

import com.syralor.soldout.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.syralor.soldout.ui.extensions.toSp

/**
 * With three fixed columns the grid fills row by row: the nine digits form rows 1-2-3, 4-5-6 and
 * 7-8-9, and the three single items after them make the bottom row "00", "0", backspace, so adding
 * or reordering items shifts every later key.
 */
@Composable
fun NumberPad(
    onAction: (NumberPadAction) -> Unit,
    modifier: Modifier
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // Each lambda captures its own number, so tapping the key labelled 5 sends Number(value =
        // 5).
        items(items = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)) { number ->
            NumberPadButton(
                text = number.toString(),
                onClick = {
                    onAction(NumberPadAction.Number(value = number))
                }
            )
        }

        // "00" has its own action instead of two Number(0) events, so the caller receives it as
        // one step.
        item {
            NumberPadButton(
                text = "00",
                onClick = {
                    onAction(NumberPadAction.DoubleZero)
                }
            )
        }

        // Zero is sent as a Number like the other digits and is only placed after "00" so that it
        // lands in the middle column.
        item {
            NumberPadButton(
                text = "0",
                onClick = {
                    onAction(NumberPadAction.Number(value = 0))
                }
            )
        }

        // One key gives two outcomes: a tap sends BackSpace and a long press sends ClearAll.
        item {
            NumberPadBackSpace(
                onClick = {
                    onAction(NumberPadAction.BackSpace)
                },
                onLongPress = {
                    onAction(NumberPadAction.ClearAll)
                }
            )
        }
    }
}

/**
 * combinedClickable is used here instead of clickable because it accepts the onLongClick handler,
 * and it needs the experimental opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NumberPadBackSpace(
    onClick: () -> Unit,
    onLongPress : () -> Unit
) {
    // The interaction source is remembered so the same instance drives this key's pressed state
    // and ripple across recompositions.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .size(
            size = dimensionResource(
                id = R.dimen.number_pad_item_size
            )
        )
        .background(
            color = colorResource(
                id = R.color.number_pad_background
            ),
            shape = RectangleShape
        )
        .combinedClickable(
            onClick = onClick,
            indication = ripple(
                bounded = true,
                color = colorResource(id = R.color.number_pad_ripple_color)
            ),
            interactionSource = interactionSource,
            onLongClick = onLongPress
        )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_backspace_24),
            contentDescription = null
        )
    }
}

/**
 * Renders one text key whose tap runs onClick, with the same sizing and ripple as the backspace
 * key.
 */
@Composable
fun NumberPadButton(
    text: String,
    onClick: () -> Unit
) {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .size(
            size = dimensionResource(
                id = R.dimen.number_pad_item_size
            )
        )
        .background(
            color = colorResource(
                id = R.color.number_pad_background
            ),
            shape = RectangleShape
        )
        .clickable(
            onClick = onClick,
            indication = ripple(
                bounded = true,
                color = colorResource(id = R.color.number_pad_ripple_color)
            ),
            interactionSource = interactionSource
        )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The label is centred both by the Box alignment and by TextAlign, and its size comes from
        // the project's toSp extension applied to 20.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 20.toSp(),
                color = colorResource(id = R.color.text_color_black),
                platformStyle = PlatformTextStyle()
            )
        )
    }
}
