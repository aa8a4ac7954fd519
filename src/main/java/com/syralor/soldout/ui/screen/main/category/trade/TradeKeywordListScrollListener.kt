/*
 * Sends a single swipe event the first time the user drags the keyword list, then detaches from
 * the list.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.TrackingManager

/** 제품 추천 키워드 목록에서 유저가 스와이프(첫 스크롤)를 시작했을 때 트래킹을 위한 리스너. */
class TradeKeywordListScrollListener(private val recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        super.onScrollStateChanged(view, scrollState)
        when (scrollState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The flag lives on TrackingManager, so the event fires at most once while it
                // stays true, whichever listener sees the drag.
                if (!TrackingManager.isKeywordSwipeTracked) {
                    TrackingManager.isKeywordSwipeTracked = true
                    recyclerView.context.let { context ->
                        TrackingManager(context).run {
                            trackEvent("SWIPE_Category_Recommended_keyword")
                        }
                    }
                }
                // This removes every scroll listener on recyclerView, not only this one. It runs
                // on the first drag even when the event was already sent.
                recyclerView.run { clearOnScrollListeners() }
            }
        }
    }
}
