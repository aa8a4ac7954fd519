/*
 * Forwards each edit of the size field to setTextWithLimit, writing into sizeInputState under the
 * maxNameLength limit with allowBlank set to false.
 */
package com.syralor.soldout.ui.screen.productrequestform

/** 사이즈 입력 핸들러 — [ProductRequestFormViewModel.setTextWithLimit] 위임. */
class ProductRequestFormSizeInputChange(
    private val viewModel: ProductRequestFormViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.setTextWithLimit(
            targetState = viewModel.sizeInputState,
            newText = text,
            maxLength = viewModel.maxNameLength,
            allowBlank = false
        )
    }
}
