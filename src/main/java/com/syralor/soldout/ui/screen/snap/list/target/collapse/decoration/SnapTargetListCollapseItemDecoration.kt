/*
 * Adds gaps only around grid cells of view type 3: each one gets spacing below it, and every cell
 * except those in span 0 also gets spacing on its left. Other view types get no offset.
 */
package com.syralor.soldout.ui.screen.snap.list.target.collapse.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The gaps of the three-column snap grid: [spacing] between cells of view type 3, none around other rows. */
class SnapTargetListCollapseItemDecoration(context: Context?, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        // A view without an adapter position (negative index) gets no offset.
        if (index < 0 || parent.adapter?.getItemViewType(index) != 3) return
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        // With spacing 8, a cell in span 0 gets left 0, while cells in spans 1 and 2 get left 8.
        outRect.left = if (spanIndex == 0) 0 else spacing
        outRect.bottom = spacing
    }
}
