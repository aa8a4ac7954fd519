/*
 * Turns a nickname duplicate-check response into view model state. Code 200 marks the name as free
 * and shows the server's message. Code 510 marks it as taken and shows the error's message, and
 * any other code is posted to errorEvent as a code and data pair. A thrown error first sets
 * checkPassed to false. ResultCodeManager then parses it and routes it the same way; if it can't
 * be parsed, failureEvent fires instead.
 */
package com.syralor.soldout.ui.screen.profile.nickname

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.common.OneMsgResponse
import io.reactivex.observers.DisposableObserver

class CheckDuplicationObserver(val viewModel: NicknameChangeViewModel) : DisposableObserver<BaseResponse<OneMsgResponse>>() {
    override fun onComplete() { }
    override fun onNext(t: BaseResponse<OneMsgResponse>) {
        when(t.code) {
            200 -> {
                ResultCodeManager.handleResponse(viewModel.getContext(), t)
                viewModel.checkPassed.postValue(true)
                viewModel.isDuplicate.postValue(false)
                // The cast allows null data, in which case the message becomes empty.
                viewModel.errorMessage.postValue((t.data as OneMsgResponse?)?.msg ?: "")
                viewModel.duplicateEvent.refresh()
            }
            else -> handleError(t.code, t.errorData)
        }
    }

    override fun onError(e: Throwable) {
        viewModel.checkPassed.postValue(false)
        val result = ResultCodeManager.parseError(e)
        if (result != null) {
            handleError(result.code, result.errorData)
            return
        }
        viewModel.failureEvent.refresh()
    }

    fun handleError(errorCode: Int, errorData: ErrorData?) {
        when(errorCode) {
            // nickname already in use
            510 -> {
                viewModel.isDuplicate.postValue(true)
                viewModel.errorMessage.postValue(errorData?.message ?: "")
                viewModel.duplicateEvent.refresh()
            }
            else -> {
                viewModel.errorEvent.postValue(Pair.create(errorCode, errorData))
            }
        }
    }
}
