/*
 * Handles the join response. On a 200 response it saves login info, posts the access token, join
 * notice and web dialog, keeps the join benefit, and copies the customer fields into
 * UserInfoManager. It then updates the Braze and Amplitude users and fetches the advertising id,
 * with SaveAppInfoAction as the callback that sends app info. Errors with a parsed code go to
 * errorEvent, 421 also being logged as a tracking event, and unparsed errors refresh dialogEvent.
 */
package com.syralor.soldout.ui.screen.login.join

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.JoinResponse
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.observers.DisposableObserver

internal class RequestJoinObserver(
    private val viewModel: JoinViewModel,
    private val deviceInfo: DeviceInfo,
) : DisposableObserver<BaseResponse<JoinResponse>>() {

    override fun onComplete() {
    }

    public override fun onError(e: Throwable) {

        val data = ResultCodeManager.parseHttpError(e)

        if (data != null) {
            // 421 adds a tracking event but still reaches errorEvent like any other code.
            if (421 == data.code) {
                //회원가입 실패
                TrackingManager(viewModel.appContext).logEvent(null, "ALERT_already_Signup_M")
            }
            viewModel.errorEvent.postValue(Pair(data.code, data.errorData))
        } else {
            viewModel.dialogEvent.refreshAsync()
        }
    }

    public override fun onNext(response: BaseResponse<JoinResponse>) {
        // A response reaching onNext with any other code is ignored, so no app info is sent and
        // joinCompleted is not fired.
        if (response.code == 200) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
            response.data?.let {
                it.accessToken?.let { token ->
                    viewModel.joinToken.postValue(token)
                }
            }
            // Posted even when null, unlike the token, dialog and benefit, which are set only when
            // present.
            viewModel.joinNotice.postValue(response.data?.joinMessage)
            response.data?.webDialog?.let { dialog ->
                viewModel.signInWebDialog.postValue(dialog)
            }
            response.data?.joinBenefit?.let { benefit ->
                viewModel.joinBenefit = benefit
            }

            val customer = response.data?.customer

            UserInfoManager.loginId = customer?.loginId
            UserInfoManager.name = customer?.name
            UserInfoManager.nickname = customer?.nick
            // If customer or the field is null, auth defaults to true and the two agreement flags
            // to false; the other fields become null.
            UserInfoManager.auth = customer?.isCertificated ?: true
            UserInfoManager.privateMarketingAgree = customer?.isPrivacyMarketingAgree ?: false
            UserInfoManager.adAgree = customer?.isAdAgree ?: false
            UserInfoManager.customerId = customer?.customerId
            UserInfoManager.gender = customer?.genderCode
            UserInfoManager.age = customer?.age
            UserInfoManager.joinDate = customer?.joinDate
            UserInfoManager.lastVisitDate = customer?.lastVisitDate
            UserInfoManager.birthDate = customer?.birthDate
            UserInfoManager.maskingName = customer?.maskingName

            BrazeUtils.updateLoggedInUser(viewModel.appContext)
            AmplitudeManager.setUserId(customer?.loginId)
            // The join continues in SaveAppInfoAction, and joinCompleted is fired from
            // SaveAppInfoObserver once the app info save succeeds.
            CommonUtils.getAdvertisingIdInfo(viewModel.appContext, SaveAppInfoAction(viewModel, deviceInfo))
        }

    }
}
