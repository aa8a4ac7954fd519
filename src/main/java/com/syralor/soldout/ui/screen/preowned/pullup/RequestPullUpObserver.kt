/*
 * Hands the pull-up response's message to pullUpResult for the screen; a null response or message
 * is posted as null.
 */
package com.syralor.soldout.ui.screen.preowned.pullup

import com.syralor.soldout.domain.model.preowned.PreownedPullUpResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

internal class RequestPullUpObserver constructor(private val viewModel: PreownedPullUpViewModel) :
    BaseDisposableObserver<PreownedPullUpResponse>(viewModel) {

    override fun onSuccess(response: PreownedPullUpResponse?) {
        viewModel.pullUpResult.postValue(response?.message)
    }
}
