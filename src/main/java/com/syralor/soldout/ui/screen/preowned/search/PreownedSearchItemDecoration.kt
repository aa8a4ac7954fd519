/*
 * Spaces grid cells of view type 1 in the search results list. Cells in span 1 get a 1dp left
 * inset and other spans a 1dp right inset, each with 28dp below. Every other view type gets no
 * offset.
 */
package com.syralor.soldout.ui.screen.preowned.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchType
import com.syralor.soldout.utils.dpToPx

class PreownedSearchItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // The cast needs a GridLayoutManager; any other layout's params would throw
        // ClassCastException here.
        val viewLayoutParam = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = viewLayoutParam.spanIndex

        // A null adapter gives a null view type, which falls to the zero-offset branch.
        val viewType = parent.adapter?.getItemViewType(childAdapterPosition)
        val offset = 1
        val gridLineViewType = PreownedSearchType.TYPE_HEADER
        if (viewType == 1) {
            if (spanIndex == 1) {
                outRect.left = offset.dpToPx()
            } else {
                outRect.right = offset.dpToPx()
            }
            outRect.bottom = 28.dpToPx()
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
