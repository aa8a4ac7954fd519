package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.ui.base.BaseDisposableObserver

/**
 * 타인 SNS ID 여부 확인 성공 → [WebViewModel.snsMineResult] 로 [snsId] 전달.
 */
class CheckSnsIsMineObserver(
    private val viewModel: WebViewModel,
    private val snsId: String,
) : BaseDisposableObserver<Any>(viewModel) {

    /**
     * The response body is ignored. postValue allows this to be called off the main thread.
     */
    override fun onSuccess(response: Any?) {
        viewModel.snsMineResult.postValue(snsId)
    }
}
