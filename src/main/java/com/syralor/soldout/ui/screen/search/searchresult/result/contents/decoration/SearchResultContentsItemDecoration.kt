/*
 * Sets the top spacing of items in the search result grid. Items of view type 7 among the first
 * spanCount adapter positions get 16dp above them, and all other items get a top offset of zero.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.contents.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.dpToPx

class SearchResultContentsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The cast is unchecked, so the list must use a GridLayoutManager or this line throws
        // ClassCastException.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound has no adapter position. Its offsets
        // stay as super left them.
        if (position == RecyclerView.NO_POSITION) return
        // A null adapter gives null here, which falls to the else branch and a zero top offset.
        when (parent.adapter?.getItemViewType(position)) {
            // view type of SearchResultListItemType.TOP_FILTER
            7 -> {
                // Example: with spanCount 2, positions 0 and 1 get the 16dp gap, while a type-7
                // item at position 2 gets 0.
                if (position < spanCount) {
                    // 첫 row 는 16dp 간격
                    outRect.top = 16.dpToPx()
                } else {
                    outRect.top = 0
                }
            }
            else -> outRect.top = 0
        }
    }
}
