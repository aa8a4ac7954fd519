/*
 * Reports scroll direction and whether the list is at its top to the goods fragment, resetting
 * direction to NONE once scrolling stops.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.isAtTop

class SearchResultScrollListener(val fragment: SearchResultGoodsFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is reported here; direction comes from onScrolled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.updateScrollStatus(status = ListScrollStatus.NONE, isAtTop = recyclerView.isAtTop())
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            // Scrolling down cannot leave the list at its top, so that check is skipped; a dy of
            // zero reports nothing.
            dy > 0 -> fragment.updateScrollStatus(status = ListScrollStatus.DOWN, isAtTop = false)
            dy < 0 -> fragment.updateScrollStatus(status = ListScrollStatus.UP, isAtTop = recyclerView.isAtTop())
        }
    }
}
