package com.syralor.soldout.ui.screen.login.join.syralor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.login.join.JoinAgreementViewModel

class JoinSyralorViewModel(application: Application) :
    JoinAgreementViewModel(application) {

    ///////////////////////////////////
    /// UI
    ///////////////////////////////////
    val isJoinEnabled = MutableLiveData(false) // 회원가입 가능 여부

    ///////////////////////////////////
    /// LiveEvent
    ///////////////////////////////////
    val joinCompleted = SingleLiveEvent<Unit>()

    ///////////////////////////////////
    /// Data
    ///////////////////////////////////
    val accessToken = MutableLiveData<String>()
    val refreshToken = MutableLiveData<String>()
    val signInWebDialog = MutableLiveData<SignInWebDialog>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Joining is enabled only when all three agreements are true; an unset (null) agreement counts
     * as unchecked. postValue applies later on the main thread, not immediately.
     */
    fun updateJoinEnabled() {
        isJoinEnabled.postValue(
            isFirstAgreementChecked.value == true &&
                    isSecondAgreementChecked.value == true &&
                    isThirdAgreementChecked.value == true
        )
    }
}
