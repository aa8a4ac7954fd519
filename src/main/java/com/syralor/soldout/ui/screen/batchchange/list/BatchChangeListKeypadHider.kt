/*
 * Delegates to the activity's hideKeypad and takes no arguments.
 */
package com.syralor.soldout.ui.screen.batchchange.list

class BatchChangeListKeypadHider(private val activity: BatchChangeListActivity): () -> Unit {
    override fun invoke() {
        activity.hideKeypad()
    }
}
