/*
 * Adapts the activity's requestList to a no-argument callback.
 */
package com.syralor.soldout.ui.screen.batchchange.list

internal class RequestListAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestList()
    }
}
