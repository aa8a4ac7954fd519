/*
 * Gives the first adapter position 12 dp of top spacing when its view type is 8. Every other item
 * gets a zero top offset.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.event.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.dpToPx

class SearchResultEventItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or not yet bound report NO_POSITION. Returning here keeps
        // the zero offsets set by the base call.
        if (position == RecyclerView.NO_POSITION) return
        val itemType = parent.adapter?.getItemViewType(position)

        when (itemType) {
            // view type of the top filter row
            8 -> {
                outRect.top = if (position == 0) 12.dpToPx() else 0
            }
            else -> {
                outRect.top = 0
            }
        }
    }
}
