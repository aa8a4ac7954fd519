/*
 * Fades out the grid shimmer for the current columnCount, using the same choice as
 * StartFilterShimmerAction: the three-column layout for 3 and the two-column layout otherwise.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.databinding.FragmentSearchResultGoodsBinding
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 필터 쉬머를 종료하는 작업객체 (열 개수에 맞는 쉬머 숨김)
 */
private class StopFilterShimmerAction(private val fragment: SearchResultGoodsFragment) : Function0<Unit> {
    override operator fun invoke() {
        // Only the selected layout is hidden, so this branch has to match the one taken when the
        // shimmer was shown.
        when(fragment.columnCount) {
            3 -> {
                (fragment.viewDataBinding as FragmentSearchResultGoodsBinding).fShimmerView3colLayout.setVisibilityWithFade(false)
            }
            else -> {
                (fragment.viewDataBinding as FragmentSearchResultGoodsBinding).dShimmerView2colLayout.setVisibilityWithFade(false)
            }
        }
    }
}
