/*
 * Handles the withdrawal call's result. On success it saves login info from the response, signs
 * out of linked providers and the local session, marks the Braze user as not signed up and logged
 * out, resets Amplitude, then publishes the response data. Errors go to handleError.
 */
package com.syralor.soldout.ui.screen.webview

import com.braze.Braze
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.WithdrawalResponse
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.manager.LoginManager
import io.reactivex.observers.DisposableObserver

/**
 * 계정 삭제(탈퇴) API 성공 시 로컬 세션을 정리하고 결과를 전달한다.
 */
class WithdrawalObserver(
    private val viewModel: WebViewModel
) : DisposableObserver<BaseResponse<WithdrawalResponse>>() {

    override fun onNext(response: BaseResponse<WithdrawalResponse>) {
        val context = viewModel.appContext
        ResultCodeManager.saveLoginInfo(context, response)
        val signInType = SignInType.SOLDOUT
        LoginManager.unlinkAccount()
        LoginManager.signOutByProvider("KAKAO")
        CommonUtils.logout(context, false)
        // Braze 사용자 속성을 비회원/로그아웃 상태로 갱신
        Braze.getInstance(context).currentUser?.let { user ->
            user.setCustomUserAttribute("signup_yn", "N")
            user.setCustomUserAttribute("login_status", "N")
        }
        // Sends the attribute changes at once instead of waiting for a later batch.
        Braze.getInstance(context).requestImmediateDataFlush()
        AmplitudeManager.resetUser()
        // Set through value, so this needs the main thread, which the view model's observeOn
        // provides. The data may be null.
        viewModel.withdrawalResult.value = response.data
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {}
}
