/*
 * Supplies the form's bottom submit button as an object that fits any @Composable () -> Unit slot,
 * and turns each tap into a signal on the view model's submit event.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.buttons.BottomBlackRectangleButton

/**
 * **ProductRequestFormButton** — 상품 요청 버튼.
 *
 * `state.value == true`일 때만 활성. 탭 즉시 포커스를 해제한 뒤
 * `submitEvent.refresh()`로 submit 트리거.
 */
class ProductRequestFormButton(
    private val state: State<Boolean>,
    private val focusManager: FocusManager,
    private val viewModel: ProductRequestFormViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value during composition ties the enabled flag to that state, so any
        // change to it recomposes the button with the new value.
        BottomBlackRectangleButton(
            text = stringResource(R.string.button_request_product),
            enabled = state.value,
            onClick = {
                focusManager.clearFocus()
                viewModel.submitEvent.refresh()
            }
        )
    }
}
