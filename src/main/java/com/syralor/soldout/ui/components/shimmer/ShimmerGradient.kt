package com.syralor.soldout.ui.components.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.syralor.soldout.R

/**
 * The moving grey sheen drawn over a placeholder while its content loads.
 */
@Composable
fun shimmerGradient(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset",
    )
    val base = colorResource(id = R.color.gray100)
    val highlight = colorResource(id = R.color.gray50)
    return Brush.linearGradient(
        colors = listOf(base, highlight, base),
        start = Offset(offset - 500f, 0f),
        end = Offset(offset, 0f),
    )
}
