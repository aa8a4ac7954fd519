/*
 * Asks the view model to refresh prices and ignores the Int argument.
 */
package com.syralor.soldout.ui.screen.batchchange.list

class ApplyMinMaxPriceAutomaticallyListener(private val activity: BatchChangeListActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.viewModel.refreshPrices()
    }
}
