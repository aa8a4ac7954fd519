/*
 * Stops the shimmer effect on the history screen's chip, filter and list placeholders.
 */
package com.syralor.soldout.ui.screen.history.items

import android.view.View

class HistoryListFragmentStopShimmer(private val fragment: HistoryListFragment) :
    Function0<Unit> {
    /**
     * Each placeholder is checked on its own, so one that is hidden is skipped while the visible
     * ones still stop.
     */
    override fun invoke() {
        if (fragment.viewDataBinding.sflHistoryListChip.visibility == View.VISIBLE) {
            fragment.viewDataBinding.sflHistoryListChip.hideShimmer()
        }
        if (fragment.viewDataBinding.sflHistoryFilter.visibility == View.VISIBLE) {
            fragment.viewDataBinding.sflHistoryFilter.hideShimmer()
        }
        if (fragment.viewDataBinding.sflHistoryList.visibility == View.VISIBLE) {
            fragment.viewDataBinding.sflHistoryList.hideShimmer()
        }
    }
}
