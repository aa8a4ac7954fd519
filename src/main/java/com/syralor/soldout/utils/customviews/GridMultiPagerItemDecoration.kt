package com.syralor.soldout.utils.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a sideways-paging grid whose adapter order is column by column ([rows] items per
 * column, [columns] columns per page): [paddingLeft] before a page's first column, [paddingRight] after its
 * last one, [paddingM] between columns, [paddingTop] above the first row and [paddingBottom] below
 * the last row. Sizes are pixels.
 */
class GridMultiPagerItemDecoration(
    private val rows: Int = 3,
    private val columns: Int = 3,
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0,
    private val paddingM: Int = 0,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val row = position % rows
        val column = (position / rows) % columns
        outRect.left = if (column == 0) paddingLeft else paddingM / 2
        outRect.right = if (column == columns - 1) paddingRight else paddingM - paddingM / 2
        outRect.top = if (row == 0) paddingTop else 0
        outRect.bottom = if (row == rows - 1) paddingBottom else 0
    }
}
