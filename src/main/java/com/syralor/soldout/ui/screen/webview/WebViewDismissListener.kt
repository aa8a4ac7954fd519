package com.syralor.soldout.ui.screen.webview

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.WebView

import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog

/**
 * Dismiss handler: destroys a web view (taskId 0) or forwards to the reactions dialog.
 */
class WebViewDismissListener(val target: KeyEvent.Callback, val taskId: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (taskId) {
            // taskId 0 requires target to be a WebView. Any other taskId requires a
            // ReactionsDialog, or the cast throws ClassCastException.
            0 -> (target as WebView).destroy()
            else -> ReactionsDialog.f(target as ReactionsDialog, dialog)
        }
    }
}
