/*
 * RecyclerView extensions that configure badge lists and snap-scroll to a position. Both badge
 * setups apply a wrapping, start-aligned, row-direction Flexbox layout and attach a new adapter,
 * and the type argument chooses between two bottom-badge adapters. smoothSnapToPosition starts a
 * smooth scroll that aligns the target with the start edge and delays its callback until the list
 * has fully stopped moving.
 */
package com.syralor.soldout.utils.extensions

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsFor3BottomBadgeAdapter

/**
 * 배지 유형에 따라 bottom 배지 리스트에 대한 설정을 통합.
 *
 * @param type 리스트 형식에 대한 설정 유형을 나타내는 정수 값.
 */
fun RecyclerView.setupGoodsBadgeList(type: Int) {
    setHasFixedSize(true)

    val layoutManager = FlexboxLayoutManager(context).apply {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
    }

    // Only type 3 selects SearchResultGoodsFor3BottomBadgeAdapter; any other value gets
    // SearchResultGoodsBottomBadgeAdapter.
    val adapter = when (type) {
        3 -> SearchResultGoodsFor3BottomBadgeAdapter()
        else -> SearchResultGoodsBottomBadgeAdapter()
    }

    // Each call replaces any layout manager and adapter that were attached before.
    this.layoutManager = layoutManager
    this.adapter = adapter
}

fun RecyclerView.setupTopBadgeList() {
    // With the item animator removed, item changes in the top badge list appear without change
    // animations.
    itemAnimator = null
    setHasFixedSize(true)

    val layoutManager = FlexboxLayoutManager(context).apply {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
    }

    val adapter = TradeItemsTopBadgeAdapter()

    this.layoutManager = layoutManager
    this.adapter = adapter
}

/**
 * 부드럽게 특정 위치로 스냅하는 함수.
 *
 * @param position 스냅할 위치를 나타내는 정수 값.
 * @param callback 스냅 완료 후 호출될 콜백 함수.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, callback: (() -> Unit)?) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        // onStop can fire while the RecyclerView is still settling, so when scrolling is still
        // going on, the callback waits for the IDLE state.
        override fun onStop() {
            super.onStop()
            if (this@smoothSnapToPosition.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                this@smoothSnapToPosition.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The listener removes itself on the first IDLE, so the callback fires
                            // only once per call.
                            recyclerView.removeOnScrollListener(this)
                            // 이전 스냅 완료 후 작업을 실행하기 위해 Post를 통해 콜백 호출
                            this@smoothSnapToPosition.post {
                                callback?.invoke()
                            }
                        }
                    }
                })
            } else {
                callback?.invoke()
            }
        }

        // SNAP_TO_START on both axes puts the target item's leading edge at the start of the list
        // instead of at the nearest visible edge.
        override fun getHorizontalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }
    smoothScroller.targetPosition = position

    // If no layout manager is attached, no scroll starts and the callback never runs.
    this.layoutManager?.startSmoothScroll(smoothScroller)
}
