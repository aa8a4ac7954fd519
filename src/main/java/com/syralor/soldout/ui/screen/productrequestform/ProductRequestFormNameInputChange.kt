/*
 * Sends each edit of the product name field to setTextWithLimit, writing into nameInputState under
 * the maxNameLength limit with allowBlank set to false.
 */
package com.syralor.soldout.ui.screen.productrequestform

/** 상품명 입력 핸들러 — [ProductRequestFormViewModel.setTextWithLimit] 위임. */
class ProductRequestFormNameInputChange(
    private val viewModel: ProductRequestFormViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.setTextWithLimit(
            targetState = viewModel.nameInputState,
            newText = text,
            maxLength = viewModel.maxNameLength,
            allowBlank = false
        )
    }
}
