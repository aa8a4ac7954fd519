/*
 * Feeds RecyclerView scroll events into the list view model's scroll state. It reports direction
 * while the list moves and bottom status once scrolling stops.
 */
package com.syralor.soldout.ui.screen.history.items

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.isAtBottom

class HistoryListScrollListener(
    private val fragment: HistoryListFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state reports anything; dragging and settling are covered by onScrolled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            getListViewModel(fragment).updateScrollState(
                ListScrollStatus.NONE,
                recyclerView.isAtBottom(),
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Downward moves always report not at the bottom, upward moves check isAtBottom, and a dy
        // of zero changes nothing.
        if (dy > 0) {
            // 스크롤을 내림
            getListViewModel(fragment).updateScrollState(
                ListScrollStatus.DOWN,
                false,
            )
        } else if (dy < 0) {
            // 스크롤을 올림
            getListViewModel(fragment).updateScrollState(
                ListScrollStatus.UP,
                recyclerView.isAtBottom(),
            )
        }
    }
}
