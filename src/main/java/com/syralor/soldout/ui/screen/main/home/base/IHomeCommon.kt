/*
 * Provides a default helper that pushes home content down by a shared top inset: half of it as
 * list padding and button margin, the full amount for the pull-to-refresh indicator. Each view
 * argument may be null and is then skipped.
 */
package com.syralor.soldout.ui.screen.main.home.base

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.R
import com.syralor.soldout.utils.setPaddingTop
import com.syralor.soldout.utils.setTopMargin

internal interface IHomeCommon {

    /**
     * 리스트에는 top padding 을, 버튼 뷰에는 top margin 을 topContentInsetMod 의 절반만큼 주고,
     * 새로고침 인디케이터의 시작/끝 위치를 topContentInsetMod 만큼 아래로 옮김.
     * */
    fun applyContentInsets(
        resources: Resources,
        recyclerView: RecyclerView?,
        swipeRefreshLayout: SwipeRefreshLayout?,
        layoutButtonView: View?
    ) {
        val inset = resources.getDimensionPixelSize(R.dimen.topContentInsetMod)
        // Integer division drops the odd pixel, so an inset of 41 gives 20.
        val topPadding = inset / 2
        recyclerView?.setPaddingTop(topPadding)

        val topMargin = inset / 2
        layoutButtonView?.setTopMargin(topMargin)

        if (swipeRefreshLayout != null) {
            // Both offsets shift by the full inset, e.g. start 0 and end 64 with inset 40 become
            // 40 and 104; false keeps the indicator unscaled.
            val start = swipeRefreshLayout.progressViewStartOffset + inset
            val end = swipeRefreshLayout.progressViewEndOffset + inset
            swipeRefreshLayout.setProgressViewOffset(false, start, end)
        }
    }
}
