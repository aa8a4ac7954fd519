/*
 * View model for joining through the SYRALOR partner login. It loads the agreement page addresses
 * and enables joining once the service, privacy and ad terms are all agreed. It also sends the
 * join request. The consent flags and agreementResult come from JoinAgreementViewModel.
 * JoinRequestObserver fills accessToken, refreshToken and signInWebDialog from the reply, and the
 * app-info save that follows fires joinCompleted. requestJoin takes the partner code and the
 * marketing flag from errorMessage, so errorMessage must be set before it is called.
 */
package com.syralor.soldout.ui.screen.login.join.syralor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.JoinBySnsBody
import com.syralor.soldout.domain.model.account.AgreementResponse
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.domain.model.common.webview.SyralorLoginData
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.login.join.JoinAgreementViewModel
import com.syralor.soldout.utils.DeviceInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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
    val focusEvent = SingleLiveEvent<Unit>()

    ///////////////////////////////////
    /// Data
    ///////////////////////////////////
    val accessToken = MutableLiveData<String>()
    val refreshToken = MutableLiveData<String>()
    val signInWebDialog = MutableLiveData<SignInWebDialog>()
    /**
     * Holds the partner login data. requestJoin reads its code and its marketing flag.
     */
    val errorMessage = MutableLiveData<SyralorLoginData>()

    /**
     * A null flag counts as not agreed, so all three flags must be exactly true. postValue lets
     * this run from any thread.
     */
    fun updateJoinEnabled() {
        isJoinEnabled.postValue(
            serviceTermsAgreed.value == true &&
                    privacyAgreed.value == true &&
                    adAgreed.value == true
        )
    }

    /** The agreement pages' addresses (LoginApi.getAgreementUrlList). */
    fun fetchAgreement() {
        // The call runs on the IO scheduler, and the result is delivered on the main thread.
        ApiService.getRetrofit().create(LoginApi::class.java).getAgreementUrlList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseDisposableObserver<AgreementResponse>(this) {
                override fun onSuccess(data: AgreementResponse?) {
                    // Setting value directly works here because the result is observed on the main
                    // thread.
                    agreementResult.value = data
                }
            })
    }

    /** Joins with the partner login's code and the certification's number (LoginApi.joinBySns, sns_code SYRALOR). */
    fun requestJoin(deviceInfo: DeviceInfo, certificationResponse: CertificationWVResponse) {
        // If errorMessage is unset, accessToken and isMarketingAgree are sent as null, while
        // isAdAgree falls back to false.
        val body = JoinBySnsBody(
            accessToken = errorMessage.value?.code,
            snsCode = "SYRALOR",
            isAdAgree = adAgreed.value == true,
            isMarketingAgree = errorMessage.value?.isMarketingAgree,
            certNum = certificationResponse.cert_num,
        )
        // The response goes to JoinRequestObserver, which also carries deviceInfo for the app-info
        // save that follows.
        ApiService.getRetrofit().create(LoginApi::class.java).joinBySns(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JoinRequestObserver(this, deviceInfo))
    }
}
