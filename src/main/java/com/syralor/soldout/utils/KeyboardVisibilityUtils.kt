package com.syralor.soldout.utils

import android.graphics.Rect
import android.view.Window

class KeyboardVisibilityUtils(
    private val window: Window,
    private val onShowKeyboard: ((keyboardHeight: Int) -> Unit)? = null,
    private val onHideKeyboard: () -> Unit,
) {

    private val visibleFrame = Rect()
    private var keyboardHeight = 0

    init {
        // Building the object registers the layout listener on the window's decor view at once.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // The keyboard covers what the visible frame no longer reaches; a change of more than
            // 15% of the root height counts as the keyboard showing or hiding.
            window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
            val rootHeight = window.decorView.rootView.height
            val height = rootHeight - visibleFrame.bottom
            val shown = height > rootHeight * 0.15
            if (shown && height != keyboardHeight) {
                keyboardHeight = height
                onShowKeyboard?.invoke(height)
            } else if (!shown && keyboardHeight != 0) {
                keyboardHeight = 0
                onHideKeyboard()
            }
        }
    }

    companion object
}
