package com.syralor.soldout.ui.screen.main.modal.review

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

private class ReviewErrorHandler(private val sheet: MainReviewSheet) : (androidx.core.util.Pair<Int?, ErrorData?>) -> Unit {
    override fun invoke(pair: androidx.core.util.Pair<Int?, ErrorData?>) {
        val context = sheet.context ?: return
        // A null result code is ignored, while a null ErrorData is passed on as is. Nothing runs
        // without a context.
        val resultCode = pair.first ?: return
        val data = pair.second

        ResultCodeManager.handleResultCode(resultCode, data, context)
    }
}
