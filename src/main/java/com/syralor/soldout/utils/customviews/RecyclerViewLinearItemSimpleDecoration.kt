package com.syralor.soldout.utils.customviews

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Plain spacing for a linear list: [spacing] px after every item but the last, in the list's direction
 * ([orientation] 0 horizontal, 1 vertical), [lastItemMargin] dp after the last item, and [bottomPadding]
 * px under every item.
 */
class RecyclerViewLinearItemSimpleDecoration(
    private val orientation: Int = 0,
    private val spacing: Int = 0,
    private val lastItemMargin: Int = 0,
    private val bottomPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        val after = if (isLast) (lastItemMargin * Resources.getSystem().displayMetrics.density).toInt() else spacing
        if (orientation == 0) outRect.right = after else outRect.bottom = after
        outRect.bottom += bottomPadding
    }
}
