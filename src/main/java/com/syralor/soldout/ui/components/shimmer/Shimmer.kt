/*
 * Draws Compose shimmer loading placeholders. shimmerGradient runs an endless animation that
 * slides a three-stop grey gradient sideways, and ShimmerText stacks rounded bars sized from a
 * text style, painting each with that brush. Each bar calls shimmerGradient itself, so each bar
 * holds its own transition.
 */
package com.syralor.soldout.ui.components.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified

/** The moving light band of the loading placeholders (Compose counterpart of ShimmerFrameLayout). */
@Composable
fun shimmerGradient(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // x moves linearly from -600 to 1200 px in 1200 ms, then jumps back to -600, sweeping 1800 px
    // per cycle (1.5 px per ms).
    val x = transition.animateFloat(
        initialValue = -600f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerX"
    )
    // The band spans 600 px from x; at x = 300 the bright middle stop sits at 600 px, and outside
    // the band the default clamp mode extends the edge grey.
    return Brush.linearGradient(
        colors = listOf(Color(0xFFEEEEEE), Color(0xFFF7F7F7), Color(0xFFEEEEEE)),
        start = Offset(x.value, 0f),
        end = Offset(x.value + 600f, 0f)
    )
}

/**
 * A text placeholder: [rowCount] lines (at least one) as tall as [textStyle]'s line, filled with the
 * shimmer.
 */
@Composable
fun ShimmerText(modifier: Modifier = Modifier, textStyle: TextStyle = TextStyle.Default, rowCount: Int = 0) {
    // An unspecified lineHeight falls back to fontSize; TextStyle.Default leaves both unspecified,
    // so the 16 dp default applies.
    val lineHeight: TextUnit = if (textStyle.lineHeight.isSpecified) textStyle.lineHeight else textStyle.fontSize
    val height = with(LocalDensity.current) { if (lineHeight.isSpecified) lineHeight.toDp() else 16.dp }
    Column(modifier = modifier) {
        // A rowCount of 0 or less, 0 being the default, still draws one bar.
        repeat(rowCount.coerceAtLeast(1)) {
            // Each row takes the line height plus 2 dp above and below, so three 16 dp rows take
            // 60 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
                    .height(height)
                    .clip(RoundedCornerShape(2.dp))
                    .background(shimmerGradient())
            )
        }
    }
}
