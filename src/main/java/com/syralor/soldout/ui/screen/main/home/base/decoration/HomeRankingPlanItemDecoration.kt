/*
 * Draws 1dp grey vertical lines on top of a grid RecyclerView, along the left and right edges of
 * every attached child in span index 1, the second column. Offsets are left untouched, so the
 * lines sit on the cards' own edges. In a three-column grid, the two lines around the middle
 * column separate all three columns.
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
import com.syralor.soldout.utils.dpToPxFloat

class HomeRankingPlanItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.grey_20)
        strokeWidth = 1.dpToPxFloat()
        style = Paint.Style.STROKE  // STROKE 설정
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Children whose layout params are not GridLayoutManager.LayoutParams are skipped, so
        // under any other layout manager nothing is drawn.
        parent.children.forEach { child ->
            val lp = child.layoutParams as? GridLayoutManager.LayoutParams ?: return@forEach

            // 2번째 열에 있을 때만 구분선을 그림
            if (lp.spanIndex == 1) {
                // 왼쪽 세로선 그리기
                canvas.drawLine(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    child.left.toFloat(),
                    child.bottom.toFloat(),
                    dividerPaint
                )
                // 오른쪽 세로선 그리기
                canvas.drawLine(
                    child.right.toFloat(),
                    child.top.toFloat(),
                    child.right.toFloat(),
                    child.bottom.toFloat(),
                    dividerPaint
                )
            }
        }
    }
}
