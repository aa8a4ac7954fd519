/*
 * Shared callback that does nothing when invoked.
 */
package com.syralor.soldout.ui.screen.history.items

object HistoryListNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
