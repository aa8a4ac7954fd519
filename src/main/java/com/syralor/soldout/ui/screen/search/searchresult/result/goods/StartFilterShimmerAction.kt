/*
 * Fades in the loading shimmer that matches the grid: the three-column layout when columnCount is
 * 3, and the two-column layout for any other count.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.databinding.FragmentSearchResultGoodsBinding
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 필터 쉬머를 시작하는 작업객체 (열 개수에 맞는 쉬머 표시)
 */
private class StartFilterShimmerAction(private val fragment: SearchResultGoodsFragment) : Function0<Unit> {
    override operator fun invoke() {
        // Values such as 1 or 4 also take the two-column shimmer; the cast throws if
        // viewDataBinding is another binding type.
        when(fragment.columnCount) {
            3 -> {
                (fragment.viewDataBinding as FragmentSearchResultGoodsBinding).fShimmerView3colLayout.setVisibilityWithFade(true)
            }
            else -> {
                (fragment.viewDataBinding as FragmentSearchResultGoodsBinding).dShimmerView2colLayout.setVisibilityWithFade(true)
            }
        }
    }
}
