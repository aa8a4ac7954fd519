/*
 * Adapts a no-argument lambda to a dialog cancel listener and ignores the dialog passed in.
 */
package com.syralor.soldout.ui.base

import android.content.DialogInterface

class OnCancelInvoker(private val onCancel: () -> Unit ): DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        onCancel.invoke()
    }
}
