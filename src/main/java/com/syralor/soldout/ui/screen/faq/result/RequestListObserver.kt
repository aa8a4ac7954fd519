/*
 * Passes each response's data to the handler it was given, and on failure hands the error to the
 * view model.
 */
package com.syralor.soldout.ui.screen.faq.result

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.FAQListResponse
import io.reactivex.observers.DisposableObserver

class RequestListObserver(private val callback: (FAQListResponse?) -> Unit, private val viewModel: FAQResultViewModel) : DisposableObserver<BaseResponse<FAQListResponse>>() {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        // Undoes the page increase but never goes below 1. Page 3 goes to 2, while pages 1 and 2
        // both go to 1.
        viewModel.page = (viewModel.page - 1).takeIf { it > 1 } ?: 1
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<FAQListResponse>) {
        callback(response.data)
    }
}
