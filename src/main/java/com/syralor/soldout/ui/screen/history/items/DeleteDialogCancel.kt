/*
 * Delete-dialog cancel handler: it only clears the fragment's current selection and deletes
 * nothing.
 */
package com.syralor.soldout.ui.screen.history.items

class DeleteDialogCancel (private val fragment: HistoryListFragment) : () -> Unit{
    override fun invoke() {
        fragment.clearSelection()
    }
}
