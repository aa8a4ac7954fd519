package com.syralor.soldout.ui.screen.main.home.exhibit

import android.view.MotionEvent
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class ExhibitGestureListener(
    private val fragment: HomeGnbExhibitFragment,
) : OnGestureScrollListener() {
    /**
     * Each gesture starts with the parent blocked from intercepting. onGestureScroll releases it
     * only for horizontal movement.
     */
    override fun onDown(e: MotionEvent): Boolean {
        // Initial gesture setup
        fragment.binding.itemList.parent
            .requestDisallowInterceptTouchEvent(true)
        return super.onDown(e)
    }

    override fun handleScroll(
        axis: Direction,
        dir: Move,
    ) {
        when (axis) {
            Direction.VERTICAL -> {
                // RecyclerView 에서 처리하도록 RecyclerView 상위 레이아웃에 적용
                fragment.binding.itemList.parent
                    .requestDisallowInterceptTouchEvent(true)
            }

            Direction.HORIZONTAL -> {
                // 상위 레이아웃이 가로 스크롤을 가로챌 수 있도록 허용
                fragment.binding.itemList.parent
                    .requestDisallowInterceptTouchEvent(false)
            }

            // An undecided direction is handled like vertical, so the list keeps the touch until
            // horizontal movement is detected.
            Direction.VERTICAL_NESTED -> {
                // RecyclerView 에서 처리하도록 RecyclerView 상위 레이아웃에 적용
                fragment.binding.itemList.parent
                    .requestDisallowInterceptTouchEvent(true)
            }
        }
        super.handleScroll(axis, dir)
    }
}
