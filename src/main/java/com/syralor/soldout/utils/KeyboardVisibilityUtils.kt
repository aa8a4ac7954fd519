package com.syralor.soldout.utils

import android.graphics.Rect
import android.view.Window
import androidx.compose.ui.platform.b

class KeyboardVisibilityUtils(
    private val window: Window,
    private val onShowKeyboard: ((keyboardHeight: Int) -> Unit)? = null,
    private val onHideKeyboard: () -> Unit,
) {

    private val visibleFrame = Rect()
    private var keyboardHeight = 0

    init {
        // Building the object registers the layout listener on the window's decor view at once.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(b(this, 2))
    }

    companion object
}
