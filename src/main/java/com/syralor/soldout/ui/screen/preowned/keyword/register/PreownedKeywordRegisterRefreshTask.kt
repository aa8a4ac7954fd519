/*
 * Refreshes the keyword register screen in two stages. Mode 0 hides the shimmer and mode 2
 * dismisses loading, and each posts a follow-up task to the recycler view. That task later runs as
 * mode 1 (relayout) or mode 3.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import com.syralor.soldout.ui.screen.preowned.keyword.register.adapter.PreownedKeywordRegisterAdapter

class PreownedKeywordRegisterRefreshTask(private val activity: PreownedKeywordRegisterActivity, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Posting defers the layout request until after the hideShimmer call below has
                // run.
                activity.viewDataBinding.recyclerview.post(PreownedKeywordRegisterRefreshTask(activity, 1))
                activity.hideShimmer()
            }
            1 -> activity.viewDataBinding.recyclerview.requestLayout()
            2 -> {
                activity.viewDataBinding.recyclerview.post(PreownedKeywordRegisterRefreshTask(activity, 3))
                activity.dismissLoading()
            }
            else -> {
                // refresh the first row when it is a description row
                if (activity.viewModel.keywordItems[0].viewType == 2) (activity.viewDataBinding.recyclerview.adapter as? PreownedKeywordRegisterAdapter)?.notifyItemChanged(0)
            }
        }
    }
}
