/*
 * Watches touches on the goods list without consuming them, feeding each event to the fragment's
 * scroll gesture detector and posting false to the sort state when a touch ends or is cancelled.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SearchResultGoodsTouchListener(private val fragment: SearchResultGoodsFragment) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        fragment.scrollGestureDetector.onTouchEvent(e)

        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            fragment.sharedViewModel.sortState.postValue(false)
        }

        // Returning false leaves scrolling and child clicks working normally.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
