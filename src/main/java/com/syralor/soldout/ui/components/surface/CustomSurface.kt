/*
 * Wraps the Material 3 Surface with project defaults and forwards every parameter to it unchanged.
 * The background defaults to the system_common color resource, and both elevations default to
 * zero. Modifier has no default, so each caller must pass one.
 */
package com.syralor.soldout.ui.components.surface

import com.syralor.soldout.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default arguments are evaluated in order, so contentColor is derived from whichever color is
 * finally used, including one the caller passes in.
 */
@Composable
fun CustomSurface(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    color: Color = colorResource(id = R.color.system_common),
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
        content = content
    )
}
