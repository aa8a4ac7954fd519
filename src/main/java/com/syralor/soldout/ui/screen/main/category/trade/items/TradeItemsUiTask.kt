/*
 * Runnable that runs one UI step on the fragment, picked by position: 0 shows the OS notification
 * setting sheet, 1 finishes a list load, 2 fires the shared refresh event, and any other value
 * only updates the load-more state. Step 1 posts step 2 to the item list view, so the refresh
 * event runs after the work already queued on the main thread.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.view.View
import com.syralor.soldout.utils.setFadeVisibility
import com.syralor.soldout.utils.setShimmerVisibility

class TradeItemsUiTask(private val fragment: TradeItemsFragment, private val position: Int) : Runnable {

    override fun run() {
        when (position) {
            0 -> fragment.showOSNotificationSettingSheet()
            1 -> {
                // Hide the loading placeholders of the sort bar and the list
                if (fragment.isInitialLoading()) {
                    fragment.binding.sflTradeItemsSorting.setFadeVisibility(View.GONE)
                    fragment.binding.llTradeItemsSorting.setFadeVisibility(View.GONE)
                    fragment.binding.sflTradeItemsList.setShimmerVisibility(View.GONE)
                    fragment.binding.llTradeItemsList.setFadeVisibility(View.GONE)
                }
                fragment.updateLoadMoreState()
                fragment.binding.rvItems.post(TradeItemsUiTask(fragment, 2))
                // The loading dialog is dismissed whether or not this was the initial load.
                fragment.dismissLoading()
            }
            2 -> fragment.sharedViewModel.refreshEvent.refreshAsync()
            else -> fragment.updateLoadMoreState()
        }
    }
}
