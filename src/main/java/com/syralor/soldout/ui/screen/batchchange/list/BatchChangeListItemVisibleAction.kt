/*
 * Captures a position and, when invoked, passes that position to the given callback.
 */
package com.syralor.soldout.ui.screen.batchchange.list

internal class BatchChangeListItemVisibleAction(
    private val position: Int,
    private val callback: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(position)
    }
}
