/*
 * Shows a floating button that slides in once a lazy grid or list has scrolled past its first
 * item, and jumps back to item 0 when tapped. The scroll state arrives untyped, so both the
 * visibility check and the click handler branch on whether it is a LazyGridState or a
 * LazyListState. Visibility is held in a derived state, so recomposition follows only flips of the
 * boolean, not every scroll offset change.
 */
package com.syralor.soldout.ui.components.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.syralor.soldout.R

import kotlinx.coroutines.launch

@Composable
fun ScrollToTopButton(scrollState: Any, modifier: Modifier) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so press and ripple state survive recomposition; it is handed to clickable below.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleColor = colorResource(id = 2131100090)

    // The branch picks which derived state is read; for example, a first visible index of 3 gives
    // true, while index 0 gives false even when that first item is partly scrolled off.
    val showButton by when (scrollState) {
        is LazyGridState -> {
            remember { derivedStateOf { scrollState.firstVisibleItemIndex > 0 } } // 첫 번째 아이템이 보이지 않으면 보여줌
        }
        is LazyListState -> {
            remember { derivedStateOf { scrollState.firstVisibleItemIndex > 0 } }
        }
        else -> {
            // Any other state type keeps the button hidden for good.
            remember { derivedStateOf { false } }
        }
    }

    // A horizontal slide offset of the full width makes the button enter from, and leave toward,
    // its right side while fading.
    AnimatedVisibility(
        visible = showButton,
        modifier = modifier.padding(dimensionResource(id = 2131165438)),
        enter = slideInHorizontally { it } + fadeIn(),
        exit = slideOutHorizontally { it } + fadeOut()
    ) {
        // One shape is shared by clip and border so the ripple, background and outline all keep
        // the same rounded corners.
        val roundedCornerShape = RoundedCornerShape(8.dp)
        val rippleIndication = ripple(bounded = true, color = rippleColor)
        Box(
            modifier = Modifier
                .clip(roundedCornerShape)
                .border(width = 1.dp, color = colorResource(id = 2131100064), shape = roundedCornerShape)
                .background(colorResource(id = 2131100049))
                .clickable(
                    interactionSource = interactionSource,
                    indication = rippleIndication,
                    onClick = {
                        coroutineScope.launch {
                            // scrollToItem suspends, hence the launch; it jumps to index 0 without
                            // animating.
                            when (scrollState) {
                                is LazyGridState -> {
                                    scrollState.scrollToItem(0)
                                }
                                is LazyListState -> {
                                    scrollState.scrollToItem(0)
                                }
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 8dp padding around the icon sets the size of the tappable box.
            Image(
                painter = painterResource(id = R.drawable.ic_scroll_top),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
            )
        }
    }
}
