package com.syralor.soldout.ui.screen.webview

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.domain.model.account.WithdrawalResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils

/**
 * Results arrive as one-shot SingleLiveEvents. Login state and the sign-in dialog are plain
 * LiveData that keep their last value.
 */
class WebViewModel(application: Application) : BaseViewModel(application) {
    /** 탈퇴 성공 — 값: [WithdrawalResponse] (null 허용) */
    val withdrawalResult = SingleLiveEvent<WithdrawalResponse?>()

    /** 로그아웃 성공 */
    val logoutResult = SingleLiveEvent<Nothing?>()

    /** 로그인 상태 */
    val isLoggedIn = MutableLiveData<Boolean>()

    /** 로그인 화면 결과로 전달된 [SignInWebDialog] */
    val signInDialog = MutableLiveData<SignInWebDialog?>()

    /** SNS 본인 여부 확인 완료 — 값: 확인에 사용한 SNS ID 문자열 */
    val snsMineResult = SingleLiveEvent<String?>()

    /** SNS 로그인 URL 발급 완료 — first: 공급자명, second: 로그인 URL */
    val snsLoginUrl = SingleLiveEvent<Pair<String, String?>?>()

    init {
        // Read once when the model is created. Later changes to the IS_LOGIN preference do not
        // update this value by themselves.
        isLoggedIn.value = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
    }
}
