/*
 * Turns scroll-direction changes over the items list into touch-interception rules for the list's
 * parent, and posts to the shared view model whether the sort control should show. A touch-down
 * first claims the touch for the list and posts true to the search live data, before any direction
 * is known.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.view.MotionEvent
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * 상/하/좌/우 이동에 따른 제스처 이벤트 리스너 [OnGestureScrollListener]
 */
class TradeItemsGestureListener(private val fragment: TradeItemsFragment) :
    OnGestureScrollListener() {

    /**
     * 이동 방향에 따라 부모 뷰의 터치 가로채기 허용 여부 지정
     * [direction] 이동 방향
     * [move] 이동 정보
     */
    override fun onDirectionChanged(
        direction: OnGestureScrollListener.Direction,
        move: OnGestureScrollListener.Move
    ) {
        var show = false

        // The branch depends on each Direction constant's position, so reordering that enum
        // changes behaviour. Only position 1 lets the parent intercept touches and sets show to
        // true; positions 0 and 2 keep touches in the list.
        when (direction.ordinal) {
            0 -> {
                fragment.viewDataBinding.itemsRecyclerview.parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }

            1 -> {
                fragment.viewDataBinding.itemsRecyclerview.parent.requestDisallowInterceptTouchEvent(
                    false
                )
                show = true
            }

            2 -> {
                fragment.viewDataBinding.itemsRecyclerview.parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // postValue hands the value to observers later, so when several posts arrive before
        // dispatch, only the last one is delivered.
        fragment.sharedViewModel.sortLiveData.postValue(show)
    }

    override fun onDown(e: MotionEvent): Boolean {
        fragment.viewDataBinding.itemsRecyclerview.parent.requestDisallowInterceptTouchEvent(
            true
        )
        fragment.sharedViewModel.searchLiveData.postValue(true)
        return super.onDown(e)
    }
}
