/*
 * Handles the info response requested by InquiryRegisterViewModel.requestInfo. It saves login
 * info, clears all three category levels and recomputes the form state, then publishes the data.
 * Errors go to handleError.
 */
package com.syralor.soldout.ui.screen.inquiry.register

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.InquiryRegisterInfoResponse

import io.reactivex.observers.DisposableObserver

class InquiryCategoryListObserver(
    val viewModel: InquiryRegisterViewModel,
) : DisposableObserver<BaseResponse<InquiryRegisterInfoResponse>>() {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(t: BaseResponse<InquiryRegisterInfoResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
        // firstCategory is cleared directly, while the two clear calls below also recompute the
        // category and submit state after each reset.
        viewModel.firstCategory.value = null
        viewModel.updateCategoryState()
        viewModel.updateSubmitEnabled()
        viewModel.clearSecondCategory()
        viewModel.clearThirdCategory()
        viewModel.registerInfo.value = t.data
    }
}
