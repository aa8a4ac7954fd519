/*
 * Handles the brand-pay sync response: it saves the login info the response carries, then signals
 * completion through syncCompleteEvent and accountTransferFlow. Errors go to the view model's
 * handleError.
 */
package com.syralor.soldout.ui.screen.setting

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse

import io.reactivex.observers.DisposableObserver

class SyncBrandPayObserver(
    private val viewModel: SettingViewModel
) : DisposableObserver<BaseResponse<Any>>() {
    // 브랜드페이 동기화 완료
    override fun onNext(baseResponse: BaseResponse<Any>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, baseResponse)
        viewModel.syncCompleteEvent.refresh()
        viewModel.accountTransferFlow.tryEmit(Unit)
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {
        // Nothing to do
    }
}
