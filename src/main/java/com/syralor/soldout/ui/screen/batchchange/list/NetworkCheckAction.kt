/*
 * When invoked, posts a BatchChangeListRunnable with code 0 to the list view, then shows
 * NetworkManager's error dialog with a callback that does nothing.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.utils.NetworkManager

internal class NetworkCheckAction(
    private val activity: BatchChangeListActivity
) : (Unit) -> Unit {
    override fun invoke(data: Unit) {
        activity.binding.rvBatchChange.post(BatchChangeListRunnable(activity, 0))
        NetworkManager(activity).showErrorDialog(NoOpAction)
    }
}
