/*
 * Handles the product-filter activity's result: on RESULT_OK it records whether the category
 * changed, then, if a ProductFilterResult came back, stores it in the shared view model, rebuilds
 * main filters, reapplies filter state, jumps the pager to the new top category when it changed,
 * and fires refreshDoneEvent. Other result codes change nothing.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.databinding.FragmentTradeBinding
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.utils.getParcelableExtraCompat

class TradeFilterResultCallback(private val fragment: TradeFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A missing intent and a missing extra both give false.
            val isCategoryChanged = data?.getBooleanExtra("KEY_IS_CHANGED_CATEGORY", false) ?: false
            // Set before the filter result is checked, so an OK result without a
            // ProductFilterResult still updates this flag and does nothing else.
            fragment.sharedViewModel.hasPendingFilterSync = isCategoryChanged

            data?.getParcelableExtraCompat("KEY_FILTER_RESULT", ProductFilterResult::class.java)?.let {
                // Tabs are marked for a delayed refresh before filterResult is replaced.
                fragment.sharedViewModel.markAllTabsRefreshDelayed()
                fragment.sharedViewModel.run {
                    filterResult = it
                    // defaultSelectedItems must be set before buildMainFilters runs.
                    defaultSelectedItems = it.subFilter
                    buildMainFilters()
                }
                fragment.applyFilterState(null, false)
                if (isCategoryChanged) {
                    // A null topCategoryId skips the page jump.
                    fragment.sharedViewModel.filterResult.topCategoryId?.toInt()?.let {
                        val targetIndex = fragment.sharedViewModel.findCategoryIndex(it)
                        // A negative index, meaning findCategoryIndex found no match, leaves the
                        // current page; smoothScroll false jumps without animation.
                        if (targetIndex >= 0) {
                            (fragment.viewDataBinding as FragmentTradeBinding).vpTrade.setCurrentItem(targetIndex, false)
                        }
                    }
                }
                // Fires last, after filter state and page selection are updated.
                fragment.sharedViewModel.refreshDoneEvent.refresh()
            }
        }
    }
}
