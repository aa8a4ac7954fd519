package com.syralor.soldout.ui.screen.webview

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.domain.model.account.WithdrawalResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.domain.body.account.IsSnsMeDataBody
import com.syralor.soldout.domain.body.account.WithDrawalMembershipBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Results arrive as one-shot SingleLiveEvents. Login state and the sign-in dialog are plain
 * LiveData that keep their last value.
 */
class WebViewModel(application: Application) : BaseViewModel(application) {
    /** 탈퇴 성공 — 값: [WithdrawalResponse] (null 허용) */
    val withdrawalResult = SingleLiveEvent<WithdrawalResponse>()

    /** 로그아웃 성공 */
    val logoutResult = SingleLiveEvent<Any>()

    /** 로그인 상태 */
    val isLoggedIn = MutableLiveData<Boolean>()

    /** 로그인 화면 결과로 전달된 [SignInWebDialog] */
    val signInDialog = MutableLiveData<SignInWebDialog?>()

    /** SNS 본인 여부 확인 완료 — 값: 확인에 사용한 SNS ID 문자열 */
    val snsMineResult = SingleLiveEvent<String>()

    /** SNS 로그인 URL 발급 완료 — first: 공급자명, second: 로그인 URL */
    val snsLoginUrl = SingleLiveEvent<Pair<String, String?>>()

    init {
        // Read once when the model is created. Later changes to the IS_LOGIN preference do not
        // update this value by themselves.
        isLoggedIn.value = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
    }

    /** The page's logout (Print.logout): this device's session ends (LogoutObserver). */
    fun logout(deviceUuid: String?) {
        addDisposable("logout", ApiService.getRetrofit().create(AccountApi::class.java).logout(AccountLogoutBody(deviceUuid))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LogoutObserver(this)))
    }

    /** The page's withdrawal, confirmed in the app (WithdrawalObserver). */
    fun requestWithdrawal(encodedCustomerId: String?) {
        addDisposable("requestWithdrawal", ApiService.getRetrofit().create(LoginApi::class.java)
            .withdrawMembership(WithDrawalMembershipBody(encodedCustomerId))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(WithdrawalObserver(this)))
    }

    /** The partner sign-in page a page asked for (Print.openSnsLogin, SYRALOR). */
    fun requestSnsLoginUrl() {
        addDisposable("requestSnsLoginUrl", ApiService.getRetrofit().create(LoginApi::class.java).getSnsLoginUrl("SYRALOR")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestSnsLoginUrlObserver(this)))
    }

    /** Whether the SNS account just signed in to is the member's own (CheckSnsIsMineObserver). */
    fun checkSnsIsMine(snsType: String, accessToken: String?, idToken: String?, code: String?, state: String?) {
        addDisposable("checkSnsIsMine", ApiService.getRetrofit().create(AccountApi::class.java)
            .isSnsMe(IsSnsMeDataBody(snsType, idToken, accessToken, code, state))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(CheckSnsIsMineObserver(this, snsType)))
    }
}
