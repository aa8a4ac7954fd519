/*
 * Clears the shared view model's auto-search and default-selection flags; TradeFragmentRunnable
 * passes it to applyFilterState.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class ResetDefaultSelectionAction(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        fragment.sharedViewModel.run {
            isAutoSearchEnabled = false
            hasDefaultSelection = false
        }
    }
}
