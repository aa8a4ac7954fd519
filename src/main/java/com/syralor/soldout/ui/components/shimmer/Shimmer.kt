package com.syralor.soldout.ui.components.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private val shimmerBase = Color(0xFFEEEEEE)
private val shimmerHighlight = Color(0xFFF8F8F8)

/** A light grey band that sweeps left to right over a placeholder, again and again. */
@Composable
fun shimmerGradient(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val x by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerX"
    )
    return Brush.linearGradient(
        colors = listOf(shimmerBase, shimmerHighlight, shimmerBase),
        start = Offset(x - 300f, 0f),
        end = Offset(x, 0f)
    )
}

/** A one-line placeholder the height of a line of text in [style], filled with the shimmer. */
@Composable
fun ShimmerText(modifier: Modifier = Modifier, style: TextStyle) {
    Text(text = "", style = style, maxLines = 1, modifier = modifier.background(shimmerGradient()))
}
