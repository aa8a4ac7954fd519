/*
 * Retry action that reloads the list using the mode stored in the list view model.
 */
package com.syralor.soldout.ui.screen.history.items

class ObserveDataRetry(private val fragment: HistoryListFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadList(fragment.listViewModel.listInitMode)
    }
}
