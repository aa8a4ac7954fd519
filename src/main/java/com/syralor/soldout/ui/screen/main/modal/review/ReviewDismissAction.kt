/*
 * Callable action that closes the given review sheet when invoked.
 */
package com.syralor.soldout.ui.screen.main.modal.review

internal class ReviewDismissAction(private val sheet: MainReviewSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
