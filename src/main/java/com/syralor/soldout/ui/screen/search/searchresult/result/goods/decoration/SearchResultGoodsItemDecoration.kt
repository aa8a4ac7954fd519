/*
 * Draws vertical divider lines over the children of a grid RecyclerView after they are drawn,
 * choosing which edges to stroke from each child's span index, with one paint built at
 * construction from gray_800 and the given width.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

internal class SearchResultGoodsItemDecoration(
    context: Context,
    strokeWidth: Float
) : RecyclerView.ItemDecoration() {
    /**
     * The paint is created once rather than per frame; with STROKE style, drawLine uses
     * strokeWidth as the thickness, centred on the edge's x.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.gray_800)
        this.strokeWidth = strokeWidth
        style = Paint.Style.STROKE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        parent.children.forEach { child ->
            val layoutManagerParams = child.layoutParams as? GridLayoutManager.LayoutParams
            // Children without GridLayoutManager params map to -1 and get no line, as do spans
            // other than 2 and 3; a span-2 child with left 300 and right 450 gets lines at x 300
            // and 450 from its top to its bottom, a span-3 child only one at its left.
            when (layoutManagerParams?.spanIndex ?: -1) {
                3 -> {
                    c.drawLine(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        paint
                    )
                }

                2 -> {
                    // 좌측 라인
                    c.drawLine(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        paint
                    )
                    // 우측 라인
                    c.drawLine(
                        child.right.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
