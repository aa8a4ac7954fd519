/*
 * Runs one deferred trade-screen step on a TradeFragment. Actions 2, 3 and 0 form a chain: 2
 * submits the main filters to the adapter with action 3 as the commit callback, 3 posts action 0
 * onto the filter list, and 0 reapplies filter state. Action 1 restores the app bar offset.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.databinding.FragmentTradeBinding

// action picks the deferred UI step; any other value runs target as a callback
class TradeFragmentRunnable(private val target: Any?, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val f = target as TradeFragment
                val current = f.sharedViewModel.hasDefaultSelection
                // The flag is read before the handed-in ResetDefaultSelectionAction can clear it.
                f.applyFilterState(ResetDefaultSelectionAction(f), current)
            }
            1 -> (target as TradeFragment).let { f ->
                with(f.viewDataBinding as FragmentTradeBinding) {
                    appBar.restoreOffset()
                }
            }
            2 -> {
                val f = target as TradeFragment
                // submitList yields Unit when an adapter exists, so the elvis branch runs only
                // when mainFilterAdapter is null; the chain then stops and the flags are cleared
                // directly, as ResetDefaultSelectionAction would.
                f.mainFilterAdapter?.submitList(f.sharedViewModel.mainFilters?.toList(), TradeFragmentRunnable(f, 3))
                    ?: f.sharedViewModel.run {
                        isAutoSearchEnabled = false
                        hasDefaultSelection = false
                    }
            }
            // Posting defers action 0 to a later pass of the filter list's message queue.
            3 -> {
                val f = target as TradeFragment
                (f.viewDataBinding as FragmentTradeBinding).filterLayout.searchFilter.filterList.post(TradeFragmentRunnable(f, 0))
            }

            else -> (target as (() -> Unit)?)?.invoke()
        }
    }
}
