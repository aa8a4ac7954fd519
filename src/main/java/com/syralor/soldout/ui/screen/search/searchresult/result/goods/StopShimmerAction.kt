/*
 * Fades out the fragment's main shimmerFrameLayout whatever the column count, unlike the filter
 * shimmer actions, which pick a layout.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 쉬머를 종료하는 작업객체
 */
private class StopShimmerAction(private val fragment: SearchResultGoodsFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.shimmerFrameLayout.setVisibilityWithFade(false)
    }
}
