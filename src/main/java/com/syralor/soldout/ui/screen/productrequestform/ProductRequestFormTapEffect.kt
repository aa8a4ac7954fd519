package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * **ProductRequestFormTapEffect** — 탭 시 텍스트 포커스 해제.
 *
 * `onPress`(손가락 누름) 시점에 즉시 `clearFocus` 호출.
 */
class ProductRequestFormTapEffect(
    private val focusManager: FocusManager
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // onPress fires on touch-down, so focus clears before a tap is confirmed. The detector
        // keeps listening until the pointer scope is cancelled.
        pointerScope.detectTapGestures(
            onPress = {
                focusManager.clearFocus()
            }
        )
    }
}
