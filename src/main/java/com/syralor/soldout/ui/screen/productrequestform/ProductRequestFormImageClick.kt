package com.syralor.soldout.ui.screen.productrequestform

/** 이미지 셀 클릭 시 전달받은 콜백을 그대로 호출한다. */
class ProductRequestFormImageClick(
    private val onClick: () -> Unit
) : () -> Unit {
    /**
     * Adds no logic of its own; each invocation calls onClick once.
     */
    override fun invoke() {
        onClick()
    }
}
