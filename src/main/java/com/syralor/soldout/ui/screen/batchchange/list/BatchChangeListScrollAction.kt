/*
 * When invoked, resets the activity's scroll status to NONE using the current canScrollList
 * result, then runs the optional callback if one was given.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.utils.ListScrollStatus

internal class BatchChangeListScrollAction(
    private val activity: BatchChangeListActivity,
    private val callback: (() -> Unit)?

) : () -> Unit {
    override fun invoke() {
        activity.updateScrollStatus(ListScrollStatus.NONE, activity.canScrollList())
        callback?.invoke()
    }
}
