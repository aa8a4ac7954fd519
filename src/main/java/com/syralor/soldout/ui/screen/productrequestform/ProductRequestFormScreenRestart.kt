package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.Composable

/**
 * $ [ProductRequestFormScreenRestart] 상품 요청하기
 */
class ProductRequestFormScreenRestart(
    private val viewModel: ProductRequestFormViewModel
) {


    /**
     * Renders ProductRequestFormScreen again with the same view model instance.
     */
    @Composable
    operator fun invoke() {
        /** 상품 요청하기 스크린 설정 **/
        ProductRequestFormScreen(viewModel)
    }


}
