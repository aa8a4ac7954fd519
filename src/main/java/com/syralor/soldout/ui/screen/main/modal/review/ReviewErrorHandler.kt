/*
 * Turns a result-code pair into a ResultCodeManager call, using the review sheet's context.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class ReviewErrorHandler(private val sheet: MainReviewSheet) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        val context = sheet.context ?: return
        // A detached sheet or a non-Int first element drops the pair, and a second element that is
        // not ErrorData is passed as null.
        val resultCode = pair.first as? Int ?: return
        val data = pair.second as? ErrorData

        ResultCodeManager.handleResultCode(resultCode, data, context)
    }
}
