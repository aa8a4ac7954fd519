/*
 * Handles a successful reply to the marketing-consent change. It records the agreement, hides the
 * banner after its 500 ms delay, and calls the Braze and Amplitude helpers. Finally it posts the
 * server message, which may be null.
 */
package com.syralor.soldout.ui.screen.notification.list

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class RequestPushObserver(private val viewModel: NotificationListViewModel) :
    BaseDisposableObserver<OneMsgResponse>(viewModel) {

    override fun onSuccess(responseData: OneMsgResponse?) {
        // This is set first so that later checks of !isPushAgreed, on refresh or on activity
        // result, keep the banner hidden.
        UserInfoManager.isPushAgreed = true
        viewModel.setPushMarketingVisibility(false, true)
        BrazeUtils.updateMarketingConsent(viewModel.appContext)
        AmplitudeManager.identify()
        viewModel.pushMessage.postValue(responseData?.msg)
    }
}
