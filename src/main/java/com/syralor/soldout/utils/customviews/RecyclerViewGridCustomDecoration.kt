package com.syralor.soldout.utils.customviews

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps inside a grid: [columnSpacing] between columns and [rowSpacing] between rows (dimension
 * resources), none on the outer edges. The span count is the grid's own, or [columnCount] for another
 * layout manager.
 */
class RecyclerViewGridCustomDecoration(
    context: Context,
    @DimenRes columnSpacing: Int,
    @DimenRes rowSpacing: Int,
    private val columnCount: Int
) : RecyclerView.ItemDecoration() {

    private val columnGap = context.resources.getDimensionPixelSize(columnSpacing)
    private val rowGap = context.resources.getDimensionPixelSize(rowSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: columnCount.coerceAtLeast(1)
        val column = position % spanCount
        // Each column gives up the same share of the gaps, so all cells keep one width.
        outRect.left = column * columnGap / spanCount
        outRect.right = columnGap - (column + 1) * columnGap / spanCount
        outRect.top = if (position >= spanCount) rowGap else 0
    }
}
