/*
 * Draws thin vertical divider lines over the items of a grid-laid-out RecyclerView, choosing from
 * each child's span index which edges get a line. One Paint, built once from the context's color
 * and dimension resources, is reused for every line.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

class HomeGnbExhibitionDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat
            .getColor(context, R.color.dark_gray_100)
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_1_dp).toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * Runs after the children are drawn, so lines sit on top of item content; only children
     * currently attached to the parent are visited.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        parent.children.forEach { child ->
            val params = child.layoutParams as? GridLayoutManager.LayoutParams
            // Children whose layout params are not GridLayoutManager params get -1 and fall to the
            // no-line branch.
            val spanIndex = params?.spanIndex ?: -1

            with(linePaint) {
                when (spanIndex) {
                    // Lines follow the child's own bounds: a span-2 child with left 100, right
                    // 300, top 0, bottom 200 gets lines from (100,0) to (100,200) and from (300,0)
                    // to (300,200).
                    2 -> {
                        // span 2: 양쪽 세로선
                        c.drawLine(
                            child.left.toFloat(),
                            child.top.toFloat(),
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            this
                        )
                        c.drawLine(
                            child.right.toFloat(),
                            child.top.toFloat(),
                            child.right.toFloat(),
                            child.bottom.toFloat(),
                            this
                        )
                    }

                    3 -> {
                        // span 3: 왼쪽에만 세로선
                        c.drawLine(
                            child.left.toFloat(),
                            child.top.toFloat(),
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            this
                        )
                    }

                    // 그 외 span 은 선 없음
                    else -> { /* no-op */
                    }
                }
            }
        }
    }
}
