/*
 * Posts the issued sign-in URL to snsLoginUrl, paired with a fixed provider name. If the response
 * is null, the pair's URL is null.
 */
package com.syralor.soldout.ui.screen.webview

import androidx.core.util.Pair
import com.syralor.soldout.domain.model.login.SnsLoginUrlResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

/**
 * SNS 로그인 URL 발급 성공.
 * → [WebViewModel.snsLoginUrl] 로 `(provider, loginUrl)` 전달.
 */
class RequestSnsLoginUrlObserver(
    private val viewModel: WebViewModel
) : BaseDisposableObserver<SnsLoginUrlResponse>(viewModel) {

    /**
     * The first half of every posted pair, matching the provider the view model requests.
     */
    private val provider = "SYRALOR"

    override fun onSuccess(response: SnsLoginUrlResponse?) {
        viewModel.snsLoginUrl.postValue(Pair(provider, response?.loginUrl))
    }
}
