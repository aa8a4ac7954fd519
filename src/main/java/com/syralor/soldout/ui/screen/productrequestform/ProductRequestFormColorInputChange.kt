/*
 * Routes each edit of the color field to the view model's shared setTextWithLimit, targeting
 * colorInputState with the maxNameLength limit and allowBlank set to false.
 */
package com.syralor.soldout.ui.screen.productrequestform

/** 색상 입력 핸들러 — 공통 [ProductRequestFormViewModel.setTextWithLimit] 위임. */
class ProductRequestFormColorInputChange(
    private val viewModel: ProductRequestFormViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.setTextWithLimit(
            targetState = viewModel.colorInputState,
            newText = text,
            maxLength = viewModel.maxNameLength,
            allowBlank = false
        )
    }
}
