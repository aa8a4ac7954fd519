/*
 * Draws grey vertical divider lines over a grid list's children after they are drawn, using one
 * stroke paint built from a colour resource and the given width. Which edges get a line depends
 * only on each child's span index.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

class TradeItemDecoration(context: Context, strokeWidthPx: Float) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.grey_07_dddddd)
        strokeWidth = strokeWidthPx
        style = Paint.Style.STROKE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        for (view in parent.children) {
            // Span index 2 gets lines on both its left and right edges, span 3 only on its left;
            // any other index, or a child without grid layout params (the cast yields null), gets
            // none.
            when ((view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex) {
                2 -> {
                    c.drawLine(
                        view.left.toFloat(), view.top.toFloat(), view.left.toFloat(), view.bottom.toFloat(), paint
                    )
                    c.drawLine(
                        view.right.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat(), paint
                    )
                }

                3 -> {
                    c.drawLine(
                        view.left.toFloat(), view.top.toFloat(), view.left.toFloat(), view.bottom.toFloat(), paint
                    )
                }
            }
        }
    }
}
