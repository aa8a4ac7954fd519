/*
 * Handles the logout call's result: any emitted response fires logoutResult without reading its
 * content, errors go to handleError, and completion does nothing.
 */
package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

/**
 * 로그아웃 API 응답을 받으면 [WebViewModel.logoutResult] 이벤트를 발행한다.
 */
class LogoutObserver(
    private val viewModel: WebViewModel
) : DisposableObserver<BaseResponse<Any>>() {

    override fun onNext(response: BaseResponse<Any>) {
        viewModel.logoutResult.refreshAsync()
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {}
}
