/*
 * Callable that triggers MainReviewSheet.requestMyInfo for the given sheet.
 */
package com.syralor.soldout.ui.screen.main.modal.review

internal class ReviewLoginRequest(private val sheet: MainReviewSheet) : () -> Unit {
    override fun invoke() {
        MainReviewSheet.requestMyInfo(sheet)
    }
}
