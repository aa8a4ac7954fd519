/*
 * Item decoration that draws thin vertical lines over grid cells after the children are drawn,
 * choosing edges by span index. Span 2 gets lines on both its left and right edges, span 3 only on
 * its left edge, and every other span gets none. The stroke colour and width come from resources
 * when the decoration is created.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

class HomeExhibitionDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Anti-aliased stroke paint, reused for every line on every frame.
     */
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.wekeep_grey_10)
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
        style = Paint.Style.STROKE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        parent.children.forEach { view: View ->
            val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: -1
            when (spanIndex) {
                2 -> {
                    // Coordinates come from the view's own bounds, not its decorated bounds, so
                    // the lines sit on the cell edges without offsets added by decorations.
                    c.drawLine(
                        view.left.toFloat(),
                        view.top.toFloat(),
                        view.left.toFloat(),
                        view.bottom.toFloat(),
                        linePaint
                    )

                    c.drawLine(
                        view.right.toFloat(),
                        view.top.toFloat(),
                        view.right.toFloat(),
                        view.bottom.toFloat(),
                        linePaint
                    )
                }

                // Span 3 gets only its left edge, with no right-hand line.
                3 -> {
                    c.drawLine(
                        view.left.toFloat(),
                        view.top.toFloat(),
                        view.left.toFloat(),
                        view.bottom.toFloat(),
                        linePaint
                    )
                }
            }
        }
    }
}
