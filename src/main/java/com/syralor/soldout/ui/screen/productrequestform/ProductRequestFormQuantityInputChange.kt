/*
 * Forwards each edit of the quantity field to setTextWithLimit for quantityInputState, using the
 * same maxNameLength limit and allowBlank = false as the color, name and size fields.
 */
package com.syralor.soldout.ui.screen.productrequestform

/**
 * 수량 입력 핸들러 — 대상 상태만 지정해 [ProductRequestFormViewModel.setTextWithLimit]에 위임한다.
 */
class ProductRequestFormQuantityInputChange(
    private val viewModel: ProductRequestFormViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.setTextWithLimit(
            targetState = viewModel.quantityInputState,
            newText = text,
            maxLength = viewModel.maxNameLength,
            allowBlank = false
        )
    }
}
