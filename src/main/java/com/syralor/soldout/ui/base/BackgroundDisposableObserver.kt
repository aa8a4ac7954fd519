/*
 * Base observer for background requests that act only on success. A response with code 200 has its
 * login data saved through ResultCodeManager, using the view model's appContext.
 */
package com.syralor.soldout.ui.base

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

abstract class BackgroundDisposableObserver<T>(private val viewModel: BaseViewModel) :
    DisposableObserver<BaseResponse<T>>() {
    override fun onNext(response: BaseResponse<T>) {
        if(response.code == 200) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        }
    }

    /**
     * Errors and completion are ignored, so failures never reach the caller.
     */
    override fun onError(e: Throwable) {
        //DO SOnOThINGs
    }

    override fun onComplete() {
        //DO SOnOThINGs
    }
}
