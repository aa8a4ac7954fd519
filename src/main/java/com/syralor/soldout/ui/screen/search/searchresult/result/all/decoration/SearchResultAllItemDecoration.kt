/*
 * Sets the horizontal gaps of each cell in a GridLayoutManager list from the item's adapter view
 * type and its span index. Types 11 and 4 get a 1dp gap, and types 7 get a 16dp gap, placed on one
 * side or the other by span index. Every other type gets no horizontal offset.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.dpToPx

class SearchResultAllItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call sets all four sides to 0, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        // The cast throws if the list does not use a GridLayoutManager.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val position = parent.getChildAdapterPosition(view) // item position
        // A view with no adapter position, such as one being removed, keeps the zero offsets from
        // the base call.
        if (position == RecyclerView.NO_POSITION) return
        // This is null when the list has no adapter, and null falls to the else branch.
        val viewType = parent.adapter?.getItemViewType(position)
        // view types are the adapter's raw item type values
        when {
            viewType == 11 || viewType == 4 -> {
                // For types 11 and 4, the cell at span index 1 gets 1dp on its left. A cell at any
                // other span index gets 1dp on its right.
                if (spanIndex == 1) {
                    outRect.left = 1.dpToPx()

                    return
                }

                outRect.right = 1.dpToPx()
            }

            viewType == 7 -> {
                // For type 7, the cell at span index 1 gets 16dp on its right. A cell at any other
                // span index gets 16dp on its left.
                if (spanIndex == 1) {
                    outRect.right = 16.dpToPx()

                    return
                }

                outRect.left = 16.dpToPx()
            }

            else -> {
                outRect.left = 0
                outRect.right = 0
            }
        }
    }
}
