/*
 * Reports the scroll direction, and whether the list is at the top, to the activity. It does this
 * both from each scroll delta and from scroll-state changes.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.isAtTop

/** 스크롤 상태를 액티비티에 전달하는 리스너 */
class BatchChangeListScrollListener(private val recyclerView: RecyclerView, private val activity: BatchChangeListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // When scrolling stops, the direction resets to NONE. The top check uses the recyclerView
        // passed to the constructor, not the callback argument.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.updateScrollStatus(ListScrollStatus.NONE,  this.recyclerView.isAtTop())
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            // Scrolling down reports isAtTop as false without checking. A callback with dy of 0,
            // such as a horizontal-only move, reports nothing.
            dy > 0 -> {
                activity.updateScrollStatus(ListScrollStatus.DOWN, isAtTop = false)
            }
            dy < 0 -> {
                activity.updateScrollStatus(ListScrollStatus.UP,  this.recyclerView.isAtTop())
            }
        }
    }
}
