/*
 * Marks the second span of a GridLayoutManager by drawing a 1dp volt-colored vertical line along
 * the left and right edges of every visible child whose spanIndex is 1. The lines are drawn in
 * onDrawOver, so they sit on top of the item content. Children without GridLayoutManager layout
 * params get no lines.
 */
package com.syralor.soldout.ui.screen.main.home.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.utils.dpToPx

class HomeTemplate22ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.volt)
        strokeWidth = 1.dpToPx().toFloat()
        style = Paint.Style.STROKE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Only attached children are walked, so the lines move with their items as they scroll and
        // disappear when the items leave the screen.
        parent.children.forEach { view ->
            if ((view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex == 1) {
                c.drawLine(view.left.toFloat(), view.top.toFloat(), view.left.toFloat(), view.bottom.toFloat(), linePaint)
                c.drawLine(view.right.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat(), linePaint)
            }
        }
    }
}
