/*
 * Draw callback that fills the whole draw area with `backgroundColor` and then strokes a dashed
 * border in `borderColor` over it.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private class ProductRequestFormAddImageViewDrawBorder(
    private val backgroundColor: Color,
    private val borderColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        drawRect(backgroundColor)
        // The border is drawn after the fill so the fill cannot cover it; dashes are 10px on and
        // 10px off from phase 0, and the 1dp width is 3px at density 3.
        drawRect(
            color = borderColor,
            style = Stroke(
                width = 1.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
            ),
        )
    }
}
