/*
 * Keyboard action handler that ignores its scope and moves focus to the next focusable element, so
 * the IME action steps through the form's fields.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class ProductRequestFormEditFieldFocusAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
