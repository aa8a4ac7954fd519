/*
 * Deferred action that asks the fragment to request the list in the mode captured at construction.
 */
package com.syralor.soldout.ui.screen.history.items

class RequestListAction (
    private val fragment: HistoryListFragment,
    private val mode: HistoryListFragment.ListInitMode
) : () -> Unit {
    override fun invoke() {
        fragment.requestList(mode)
    }
}
