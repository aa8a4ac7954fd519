package com.syralor.soldout.utils.customviews

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

/**
 * A [spanCount]-column grid with [outerGap] at the left and right edges and [innerGap] between
 * columns and between rows (dimension resources); every cell keeps the same width.
 */
class RecyclerViewGridCustomDecorationExt(
    context: Context,
    private val spanCount: Int = 3,
    @DimenRes outerGap: Int = R.dimen.margin_standard,
    @DimenRes innerGap: Int = R.dimen.margin_xs
) : RecyclerView.ItemDecoration() {

    private val outer = context.resources.getDimensionPixelSize(outerGap)
    private val inner = context.resources.getDimensionPixelSize(innerGap)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // The row's total spacing (2 outer + inner between columns) is shared equally by its cells.
        val total = 2 * outer + (spanCount - 1) * inner
        val share = total / spanCount
        outRect.left = outer + column * (inner - share)
        outRect.right = share - outRect.left
        outRect.top = if (position >= spanCount) inner else 0
    }
}
