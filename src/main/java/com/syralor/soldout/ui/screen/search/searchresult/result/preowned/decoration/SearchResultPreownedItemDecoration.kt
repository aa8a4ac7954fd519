/*
 * Draws a vertical divider over a grid list. After the items are drawn, each attached child whose
 * grid span index is 1 gets a line down its left edge, from its top to its bottom, using a stroke
 * color and width read from resources.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

class SearchResultPreownedItemDecoration(context: Context): RecyclerView.ItemDecoration() {

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.bg_eeeeee)
        strokeWidth = context.resources.getDimension(R.dimen.thickness_50px)
        style = Paint.Style.STROKE
    }

    /**
     * Drawing in onDrawOver puts the line on top of the item views, not under them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        parent.children
            .forEach { v ->
                val span = (v.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex
                // Children whose layout params are not GridLayoutManager params give a null span
                // and are skipped, as are span-0 cells.
                if (span != 1) return@forEach
                c.drawLine(v.left.toFloat(), v.top.toFloat(), v.left.toFloat(), v.bottom.toFloat(), linePaint)
            }
    }
}
