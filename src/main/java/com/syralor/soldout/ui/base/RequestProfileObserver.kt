/*
 * Handles a profile request's result for a MarketUserProfileViewModel. Success saves login info,
 * publishes the data and runs the optional callback. Failure posts a parsed error code and data,
 * or triggers the network error event when parsing gives null.
 */
package com.syralor.soldout.ui.base

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.UserProfileResponse
import io.reactivex.observers.DisposableObserver

class RequestProfileObserver(
    private val viewModel: MarketUserProfileViewModel,
    private val onSuccessCallback: (() -> Unit)?
) : DisposableObserver<BaseResponse<UserProfileResponse>>() {

    override fun onNext(t: BaseResponse<UserProfileResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, t)

        // setValue must run on the main thread, so this observer has to be subscribed with
        // main-thread observation.
        viewModel.profileLiveData.setValue(t.data)
        onSuccessCallback?.invoke()
    }

    override fun onError(e: Throwable) {
        ResultCodeManager.parseHttpError(e)?.let {
            viewModel.errorEvent.postValue(
                Pair(
                    it.code,
                    it.errorData
                )
            )
        } ?: viewModel.networkErrorEvent.refreshAsync()
    }

    override fun onComplete() {

    }

}
