/*
 * Runs work for HomeGnbDropFragment at a later point. kind 0 calls reportVisibleItems(null) on the
 * list's layout manager, and only when that manager is a HomeGnbDropLayoutManager. Any other kind
 * acts only when the view model is on page 1: it marks the tab matching selectedTabId as
 * initialized in sharedViewModel's tabList, then scrolls the list to the top.
 */
package com.syralor.soldout.ui.screen.main.home.drop

import com.syralor.soldout.ui.screen.main.home.drop.layoutmanager.HomeGnbDropLayoutManager
import com.syralor.soldout.utils.scrollToTop

internal class HomeGnbDropDeferredAction(
    private val fragment: HomeGnbDropFragment,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (fragment.viewDataBinding.itemList.layoutManager as? HomeGnbDropLayoutManager)?.reportVisibleItems(null)
            }
            else -> {
                if (fragment.viewModel.page == 1) {
                    fragment.sharedViewModel.tabList.value?.find {
                        it.tabId == fragment.viewModel.selectedTabId.value
                    }?.isInitialized = true
                    fragment.viewDataBinding.itemList.scrollToTop(15)
                }
            }
        }
    }
}
