/*
 * Wraps a no-argument callback as a dialog button listener that ignores which button was pressed;
 * the callback runs before cancel, so if it throws, the dialog is not cancelled.
 */
package com.syralor.soldout.utils

import android.content.DialogInterface

class DialogButtonListener(
    private val action: () -> Unit,
    private val actionType: Int
) : DialogInterface.OnClickListener {
    // Every action type runs its action and then closes the dialog
    override fun onClick(di: DialogInterface, which: Int) {
        when (actionType) {
            0 -> {
                action()
                di.cancel()
            }
            1 -> {
                action()
                di.cancel()
            }
            2 -> {
                action()
                di.cancel()
            }
            else -> {
                action()
                di.cancel()
            }
        }
    }
}
