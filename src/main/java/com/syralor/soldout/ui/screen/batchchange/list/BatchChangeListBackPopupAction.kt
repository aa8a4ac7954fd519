/*
 * Function object that, when invoked, calls callSuperBackPressed on the given activity.
 */
package com.syralor.soldout.ui.screen.batchchange.list

internal class BatchChangeListBackPopupAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        activity.callSuperBackPressed()
    }
}
