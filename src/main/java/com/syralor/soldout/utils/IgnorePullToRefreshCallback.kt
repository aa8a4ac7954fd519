package com.syralor.soldout.utils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2가 스크롤 중일 때는 [SwipeRefreshLayout]을 비활성화하고,
 * 스크롤이 멈추면 다시 활성화 (새로고침 중이면 그대로 둠)
 */
class IgnorePullToRefreshCallback(private val swipeRefreshLayout: SwipeRefreshLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (!swipeRefreshLayout.isRefreshing) {
            // Pull-to-refresh works only while the pager is idle, so a sideways page drag isn't
            // taken as a pull.
            swipeRefreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    }
}
