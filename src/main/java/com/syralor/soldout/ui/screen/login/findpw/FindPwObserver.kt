/*
 * Handles the find-password reply. Login info is saved from each reply that reaches onNext. A body
 * code of 200 posts the message and deep link to foundResult. Any other code, and any parsed HTTP
 * failure, goes through handleFindPwError. A failure that cannot be parsed turns submit off and
 * refreshes dialogEvent.
 */
package com.syralor.soldout.ui.screen.login.findpw

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.FindPwResponse
import io.reactivex.observers.DisposableObserver

class FindPwObserver(private val viewModel: FindPWViewModel) : DisposableObserver<BaseResponse<FindPwResponse>>() {

    override fun onNext(response: BaseResponse<FindPwResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        // A reply delivered here can still carry a failure code, so errors are checked both here
        // and in onError.
        when (response.code) {
            200 -> {
                viewModel.foundResult.postValue(Pair(response.data?.msg, response.data?.deepLink))
            }
            else -> {
                FindPWViewModel.handleFindPwError(viewModel, response.code, response.errorData)
            }
        }
    }

    override fun onError(e: Throwable) {
        val failure = ResultCodeManager.parseHttpError(e)

        if (failure != null) {
            FindPWViewModel.handleFindPwError(viewModel, failure.code, failure.errorData)
            // Only the HTTP-failure path turns submit off; a non-200 body code in onNext leaves
            // submitEnabled as it was.
            viewModel.submitEnabled.postValue(false)
        } else {
            viewModel.submitEnabled.postValue(false)
            viewModel.dialogEvent.refreshAsync()
        }
    }

    override fun onComplete() {
    }

}
