/*
 * Handles a successful push-setting change. It clears the view model's updating flag, marks the
 * cached user info and push setting as changed, refreshes Braze marketing consent and the
 * Amplitude identity, then passes the server message on to the screen.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class ChangePushSettingObserver(private val viewModel: HomePersonalRecommendDetailedViewModel) : BaseDisposableObserver<OneMsgResponse?>(viewModel) {
    override fun onSuccess(response: OneMsgResponse?) {
        viewModel.setUpdating(false)
        UserInfoManager.pushSettingChanged = true
        UserInfoManager.userInfoChanged = true
        BrazeUtils.updateMarketingConsent(viewModel.appContext)
        AmplitudeManager.identify()
        // suppressMessage only gates the message state; pushSettingChangedEvent is always posted.
        if (!viewModel.suppressMessage.value) viewModel._message.value = response?.msg
        // postValue is used because the view model observes this request on an io thread, not the
        // main thread.
        viewModel.pushSettingChangedEvent.postValue(response?.msg)
    }
}
