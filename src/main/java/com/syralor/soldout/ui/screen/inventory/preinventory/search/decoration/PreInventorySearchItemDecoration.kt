/*
 * Sets grid spacing for search rows: rows of view type 2 get a 1 dp gap toward the neighbouring
 * column and 28 dp below, and all other rows get no offsets.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syralor.soldout.utils.dpToPx

class PreInventorySearchItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so sides that the branches below leave unset stay at 0.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // Requires GridLayoutManager; any other layout params make this cast throw.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex

        val viewType = parent.adapter?.getItemViewType(position)

        // Only view type 2 gets spacing; every other item has no offsets
        if (viewType == null || viewType != 2) {
            outRect.set(0, 0, 0, 0)
        } else {
            // Span index 1 gets 1 dp on its left, and any other index gets 1 dp on its right.
            if (spanIndex == 1) {
                outRect.left = 1.dpToPx()
            } else {
                outRect.right = 1.dpToPx()
            }

            outRect.bottom = 28.dpToPx()
        }
    }
}
