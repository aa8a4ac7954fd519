/*
 * Adapts the activity's requestNextList to a no-argument callback.
 */
package com.syralor.soldout.ui.screen.batchchange.list

internal class RequestNextListAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestNextList()
    }
}
