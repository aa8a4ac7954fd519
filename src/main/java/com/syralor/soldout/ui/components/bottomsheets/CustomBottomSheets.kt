/*
 * Shows a modal bottom sheet that slides up from below over a dimmed black backdrop and slides
 * back down when hidden, plus a text row meant for lists inside it. The caller owns visibility: a
 * LaunchedEffect keyed on isShowing animates the sheet offset and the backdrop alpha in parallel.
 * Each way of closing (tap above the sheet, close icon, drag, back press) only calls onDismiss, so
 * the sheet leaves only once the caller sets isShowing to false. isInitialOffsetPhase keeps the
 * overlay composed until the hide animation ends, and isAnimating turns off back handling while
 * the sheet moves.
 */
package com.syralor.soldout.ui.components.bottomsheets

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.toSp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Closing depends on onDismiss setting isShowing to false, because that flag is what starts the
 * slide-down. addSpace is extra bottom padding inside the white sheet, below the content.
 */
@Composable
fun CustomBottomSheet(
    text: String = "",
    addSpace: Dp = dimensionResource(id = R.dimen.space_50),
    isShowing: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Offset in pixels below the sheet's resting place: 0 is fully shown and 1200 is pushed down
    // off the bottom. Starting at 1200 makes the first show slide up from below.
    val offsetY = remember { Animatable(1200f) }
    // Alpha of the black backdrop, animated between 0 (hidden) and 0.5 (shown).
    val alpha = remember { Animatable(0f) }
    // Turns true when showing starts and false only after the sheet has slid fully down, so the
    // overlay stays composed during the hide animation.
    val isInitialOffsetPhase = remember { mutableStateOf(false) }
    val isAnimating = remember { mutableStateOf(false) }
    // Measured height of the sheet in pixels, used to locate its top edge for outside taps.
    var sheetHeight by remember { mutableStateOf(0) }

    // A change of isShowing cancels the running effect and its child animations. The new
    // animations start from the current values, so hiding halfway through a show slides down from
    // where the sheet is.
    LaunchedEffect(isShowing) {
        if (isShowing) {
            // Set before animating so the overlay composes at once, with the sheet still at its
            // off-screen offset.
            isInitialOffsetPhase.value = true
            isAnimating.value = true
            launch {
                alpha.animateTo(0.5f, animationSpec = tween(400))
            }
            launch {
                offsetY.animateTo(0f, animationSpec = tween(400))
                // Cleared only after the offset animation, which runs for the same 400 ms as the
                // alpha animation.
                isAnimating.value = false
            }
        } else {
            isAnimating.value = true
            launch {
                alpha.animateTo(0f, animationSpec = tween(400))
            }
            launch {
                offsetY.animateTo(
                    targetValue = 1200f,
                    animationSpec = tween(400),
                )
                isAnimating.value = false
                // The overlay is removed only now, so the slide-down can be seen. Removing it
                // earlier would make the sheet vanish at once.
                isInitialOffsetPhase.value = false
            }
        }
    }

    // Only downward (positive) drag deltas move the sheet; upward drags are ignored, so a drag
    // never lifts it above its resting place.
    val draggableState = rememberDraggableState { delta ->
        scope.launch {
            if (delta > 0) {
                offsetY.snapTo(offsetY.value + delta)
            }
        }
    }

    // When false nothing is composed, so the backdrop no longer takes touches.
    if (isInitialOffsetPhase.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.black_000000).copy(alpha = alpha.value))
                .pointerInput(Unit) {
                    // A tap dismisses only if it lands above the sheet's current top edge. For
                    // example, with a 2000 px overlay, a 600 px sheet and offset 0, the top is at
                    // 1400: a tap at y=1300 dismisses and one at 1500 does not. If the sheet is
                    // dragged down 200 px, the top moves to 1600.
                    detectTapGestures(
                        onTap = { offset ->
                            val bottomSheetTop = size.height.toFloat() - sheetHeight + offsetY.value
                            if (offset.y < bottomSheetTop) {
                                onDismiss() // 시트 외부 영역 클릭 시 닫기
                            }
                        }
                    )
                }
        ) {
            // Anchored at the bottom and shifted down by offsetY. The measured height includes
            // addSpace, because onSizeChanged comes before the padding.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset { IntOffset(0, offsetY.value.roundToInt()) }
                    .fillMaxWidth()
                    .onSizeChanged { sheetHeight = it.height }
                    .background(colorResource(id = R.color.white_ffffff))
                    .padding(bottom = addSpace)
                    .draggable(
                        state = draggableState,
                        orientation = Orientation.Vertical,
                        onDragStopped = { velocity ->
                            scope.launch {
                                // Dismisses if the sheet has moved more than 300 px down or was
                                // released moving down faster than 300 px/s. For example, a 100 px
                                // drag flung at 500 px/s dismisses, while a slow release at 250 px
                                // springs back.
                                if (offsetY.value > 300f || velocity > 300f) {
                                    onDismiss()
                                } else {
                                    // The bouncy spring can briefly overshoot above 0 before
                                    // settling at the resting place.
                                    offsetY.animateTo(
                                        targetValue = 0f,
                                        animationSpec = spring(
                                            dampingRatio = Spring.DampingRatioMediumBouncy,
                                            stiffness = Spring.StiffnessLow
                                        )
                                    )
                                }
                            }
                        }
                    )

            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header row that stacks the title and the close icon. The title's 50 dp side
                    // padding keeps centred text out from under the end-aligned icon.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onTap = { /* 이 컴포넌트 내부 클릭은 아무 기능 없음 */ }
                                )
                            }

                    ) {
                        // With empty text the title is skipped, and the close icon alone sets the
                        // header height.
                        if (text.isNotEmpty()) {
                            Text(
                                text = text,
                                modifier = Modifier
                                    .defaultMinSize(minHeight = dimensionResource(id = R.dimen.text_24))
                                    .padding(horizontal = 50.dp)
                                    .fillMaxWidth(),
                                color = colorResource(id = R.color.black_000000),
                                fontSize = 16.toSp(),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                        // Close icon with no ripple. Its click is wrapped by onDebounceClick
                        // before reaching onDismiss.
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_close_12),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onDebounceClick(onDismiss)
                                )
                                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.text_24))
                                .padding(horizontal = 16.dp)
                        )
                    }
                    // Caller content goes below the header, inside the same offset and draggable
                    // box, so it moves with the sheet.
                    content()
                }
            }
        }
    }

    // Back press dismisses only while the sheet is shown and not animating. During either
    // animation, back is left to other handlers.
    BackHandler(
        enabled = isShowing && !isAnimating.value,
        onBack = onDismiss
    )
}

/**
 * One full-width, single-line text row with an optional divider below it, for use as a bottom
 * sheet list entry.
 */
@Composable
fun CustomBottomSheetListItem(
    text: String,
    hasDivider: Boolean = true,
    onItemClick: () -> Unit
) {
    // The whole column, divider included, is the click target, with no ripple. Clicks pass through
    // onDebounceClick before reaching onItemClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDebounceClick(onItemClick)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Longer text is cut to one line with an ellipsis. Its vertical padding sets the row
        // height.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.text_18))
                .fillMaxWidth(),
            color = colorResource(id = R.color.black_000000),
            fontSize = 13.toSp(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        // Pass false for the last row so the list does not end with a line.
        if (hasDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(id = R.color.gray_ECECEC)
            )
        }
    }
}
