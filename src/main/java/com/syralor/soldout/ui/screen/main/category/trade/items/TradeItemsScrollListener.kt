package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.TrackingManager

/**
 * RecyclerView 아이템 리스트 스크롤 시(OnScrollListener) 동작
 *
 * 첫 스크롤 시 애널리틱 트래킹
 */
class TradeItemsScrollListener(private val recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            // 리스트 처음으로 스크롤 한 경우 트래킹
            if (!TrackingManager.isSwipeTracked) {
                TrackingManager.isSwipeTracked = true
                TrackingManager(this.recyclerView.context).trackEvent("SWIPE_Category_category")
            }
            // The listener removes itself after the first downward scroll; the shared flag keeps
            // other instances from logging the event again.
            this.recyclerView.removeOnScrollListener(this)
        }
    }
}
