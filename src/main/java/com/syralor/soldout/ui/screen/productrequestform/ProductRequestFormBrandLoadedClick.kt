package com.syralor.soldout.ui.screen.productrequestform

/** 클릭 시 ViewModel 의 `brandLoadedEvent` 신호를 보내기만 한다. */
class ProductRequestFormBrandLoadedClick(
    private val viewModel: ProductRequestFormViewModel
) : () -> Unit {
    override fun invoke() {
        // Only sends the signal; brandLoadedEvent carries no data.
        viewModel.brandLoadedEvent.refresh()
    }
}
