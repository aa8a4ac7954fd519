/*
 * Spaces and separates the items of a RecyclerView laid out by a StaggeredGridLayoutManager.
 * getItemOffsets gives each item left and right insets based on the row its adapter position falls
 * in, and a bottom inset. onDrawOver then paints a key-line colored bar into that bottom inset
 * under every attached child, so bottomSpacing is both the gap and the bar's thickness.
 */
package com.syralor.soldout.ui.screen.main.home.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syralor.soldout.R

class HomeBrandItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing =
        context.resources.getDimensionPixelSize(R.dimen.brand_category_item_horizontal_spacing)
    private val edgeSpacing = context.resources.getDimensionPixelSize(R.dimen.space_12)
    private val bottomSpacing =
        context.resources.getDimensionPixelSize(R.dimen.space_key_line_thickness)
    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.key_line)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val spanCount = layoutManager.spanCount
        val totalCount = layoutManager.itemCount

        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // Rows come from integer division: with spanCount 2, positions 0 and 1 are row 0 and
        // position 5 is row 2.
        val rowPosition: Int = itemPosition / spanCount

        // Branches are tried in order, so when every item fits in one row the first-row case wins
        // over the last-row case.
        when (rowPosition) {
            0 -> {
                // 첫 번째 행
                outRect.left = edgeSpacing
                outRect.right = horizontalSpacing
            }

            (totalCount - 1) / spanCount -> {
                // 마지막 행
                outRect.left = horizontalSpacing
                // Example: 7 items in 2 spans give a last row of (7 - 1) / 2 = 3, which holds only
                // position 6.
                outRect.right = 0
            }

            else -> {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
            }
        }

        outRect.bottom = bottomSpacing
    }

    // 각 항목 아래에 구분선을 그림
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 간격이 없으면 그리지 않음
        if (bottomSpacing <= 0) return

        // 위치 값 계산 (좌, 우)
        val left = (parent.paddingStart.toFloat() - parent.computeHorizontalScrollOffset()).coerceAtLeast(0f)
        // Left is paddingStart minus the horizontal scroll offset, floored at 0: padding 24
        // scrolled by 10 gives 14, and scrolled by 40 gives 0.
        val right = parent.width.toFloat()
        val childCount = parent.childCount
        // 구분선을 그릴 위치 계산
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts below the child's bottom margin and fills the bottomSpacing inset set
            // in getItemOffsets.
            val top = (child.bottom + layoutParams.bottomMargin).toFloat()
            canvas.drawRect(left, top, right, top + bottomSpacing, dividerPaint)
        }
    }
}
