/*
 * Rx observer that unwraps a BaseResponse. Code 200 saves the login info and passes the data,
 * possibly null, to onSuccess. Any other code calls onFailure, then posts the code and errorData
 * pair to the view model's errorEvent. Stream errors go to handleError.
 */
package com.syralor.soldout.ui.base

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

abstract class BaseDisposableObserver<T>(
    private val viewModel: BaseViewModel
): DisposableObserver<BaseResponse<T>>() {


    final override fun onComplete() {

    }

    open fun onFailure() { }

    final override fun onNext(t: BaseResponse<T>) {
        when (t.code) {
            200 -> {
                ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
                onSuccess(t.data)
            }
            else -> {
                onFailure()
                viewModel.errorEvent.postValue(Pair(t.code,t.errorData))
            }
        }
    }

    abstract fun onSuccess(data: T?)

    /**
     * Thrown errors skip onFailure; only handleError runs.
     */
    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }
}
