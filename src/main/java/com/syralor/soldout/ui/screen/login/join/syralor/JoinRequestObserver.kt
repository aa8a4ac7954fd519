/*
 * Handles the join response. It copies the access token, the join message title and the web dialog
 * into the view model's live data, and it runs result-code handling. It then asks for the
 * advertising ID so that app info is saved, either with or without the stored push consent.
 * Customer fields are written into UserInfoManager even when the response has no data. Errors log
 * a failed-login screen view and go to the view model's error handler.
 */
package com.syralor.soldout.ui.screen.login.join.syralor

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.JoinResponse
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class JoinRequestObserver(private val viewModel: JoinSyralorViewModel, private val deviceInfo: DeviceInfo) : DisposableObserver<BaseResponse<JoinResponse>>()  {
    override fun onNext(t: BaseResponse<JoinResponse>) {
        t.data?.accessToken?.let {
            viewModel.accessToken.postValue(it)
        }
        t.data?.joinMessage?.title?.let {
            // refreshToken receives the join message's title, not a token.
            viewModel.refreshToken.postValue(it)
        }
        t.data?.webDialog?.let {
            viewModel.signInWebDialog.postValue(it)
        }
        // The app-info save, and with it joinCompleted, happens only when the response carries
        // data.
        if (t.data != null) {
            ResultCodeManager.handleResultCode(viewModel.appContext, t)
            val pushSelected = PreferenceUtils.getInt(viewModel.appContext, "PUSH_AGREEMENT_SELECTED_VALUE")

            // 저장된 푸시 동의 값이 없으면(-1) 푸시 동의 없이 앱 정보를 저장
            if (pushSelected == -1) {
                CommonUtils.getAdvertisingIdInfo(viewModel.appContext, SaveAppInfoWithoutPushAgreeAction(viewModel, deviceInfo))
            } else {
                // Both push values are read from preferences at this point. They are passed on
                // with the advertising ID once it arrives.
                CommonUtils.getAdvertisingIdInfo(viewModel.appContext, SaveAppInfoAction(
                    viewModel,
                    deviceInfo,
                    PreferenceUtils.getInt(viewModel.appContext, "PUSH_AGREEMENT_SELECTED_VALUE"),
                    PreferenceUtils.getInt(viewModel.appContext, "PUSH_AGREEMENT_NIGHT_SELECTED_VALUE")
                ))
            }
        }

        UserInfoManager.loginId = t.data?.customer?.loginId
        UserInfoManager.name = t.data?.customer?.name
        UserInfoManager.nickname = t.data?.customer?.nick
        // If the customer or the flag is missing, the user counts as certified (true). The other
        // three fields become null in that case.
        UserInfoManager.auth = t.data?.customer?.isCertificated ?: true
    }

    override fun onError(e: Throwable) {
        TrackingManager(viewModel.appContext).trackScreenView("login/fail_m", JoinRequestObserver::class.java.simpleName)
        viewModel.handleError(e)
    }

    override fun onComplete() {
    }
}
