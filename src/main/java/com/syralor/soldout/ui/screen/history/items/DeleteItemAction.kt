/*
 * Deferred action that calls the fragment's deleteItem with the position, status code and optional
 * error code captured at construction.
 */
package com.syralor.soldout.ui.screen.history.items

class DeleteItemAction(
    private val fragment: HistoryListFragment,
    private val position: Int,
    private val statusCode: Int,
    private val errorCode: Int?
) : () -> Unit {
    override fun invoke() {
        fragment.deleteItem(position, statusCode, errorCode)
    }
}
