/*
 * Click handler that first clears focus with force set to false and then runs the supplied
 * callback, so focus is released before the click action.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.ui.focus.FocusManager

class ProductRequestFormSelectionFieldClick(
    private val focusManager: FocusManager,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        /** 포커스 제거 **/
        focusManager.clearFocus(false)
        /** 기본 클릭 **/
        callback()
    }

}
