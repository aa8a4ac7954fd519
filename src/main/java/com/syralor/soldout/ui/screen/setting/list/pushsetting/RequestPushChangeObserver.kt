/*
 * Applies a finished push-setting change to local state, or reports a failed one back through the
 * view model. On success it mirrors the switch, refreshes the marketing consent in Braze and the
 * Amplitude identity, then posts the server message. On failure or error it posts the key and the
 * requested value to pushChangeResult.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class RequestPushChangeObserver(private val viewModel: PushSettingViewModel, val key : String, val enabled : Boolean) : BaseDisposableObserver<OneMsgResponse>(viewModel) {
	override fun onSuccess(response: OneMsgResponse?) {
		viewModel.run {
			when (key) {
				"accept_marketing_msg" -> {
					UserInfoManager.adAgree = enabled
					if (!enabled) marketingNightEnabled = false
				}

				"accept_marketing_msg_night" -> {
					marketingNightEnabled = enabled
				}

				"accept_privacy_marketing_msg" -> {
					UserInfoManager.privateMarketingAgree = enabled
				}
			}

			BrazeUtils.updateMarketingConsent(appContext)
			AmplitudeManager.identify()

			pushChangeMessage.postValue(response?.msg)
		}
	}

	override fun onFailure() {
		viewModel.pushChangeResult.postValue(Pair(key, enabled))
	}

	override fun onError(e: Throwable) {
		viewModel.pushChangeResult.postValue(Pair(key, enabled))

		super.onError(e)
	}
}
