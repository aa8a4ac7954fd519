/*
 * Drives the join step for users arriving from an SNS login, adding identity fields and a
 * required-agreement flag to the agreement flags it inherits. The login type and SNS fields are
 * set first, then requestJoin sends a JoinBySnsBody. A 200 reply saves login info, copies the
 * customer into UserInfoManager, updates Braze and the Amplitude user id, and then sends device
 * data with saveAppInfo. joinCompletedEvent is posted only from that second call's success
 * callback, while errors raised by the call go to handleError and non-200 codes go to errorEvent,
 * with a failure screen view tracked for SYRALOR logins.
 */
package com.syralor.soldout.ui.screen.login.join.sns

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.JoinBySnsBody
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.JoinBenefit
import com.syralor.soldout.domain.model.account.JoinCompletedMessage
import com.syralor.soldout.domain.model.account.JoinResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.login.join.JoinAgreementViewModel
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class JoinBySnsViewModel(application: Application) :
    JoinAgreementViewModel(application) {

    /**
     * Sent as the body's idToken by requestJoin; null is passed through unchanged.
     */
    var snsUserId: String? = null
    /**
     * Sent in the join body as accessToken; requestJoin does not check it for null.
     */
    var snsEmail: String? = null
    /**
     * Read by requestJoin: "TOSS" leaves the ad and marketing flags out of the body and "SYRALOR"
     * turns on failure tracking.
     */
    var loginType: String? = null
    /**
     * Overwritten only when a successful response carries a dialog, so a response without one
     * keeps any earlier value.
     */
    var joinWebDialog: SignInWebDialog? = null
    var joinBenefit: JoinBenefit? = null
    /**
     * requiredAgreed covers only serviceTerms, privacy and marketing. The third-party and ad flags
     * do not count toward it.
     */
    val requiredAgreed = MutableLiveData<Boolean>(false)

    val loginStatus = MutableLiveData<String?>()
    val titleText = MutableLiveData<String?>()
    val joinCompletedEvent = SingleLiveEvent<JoinCompletedMessage>()

    /**
     * Uses postValue, so it may be called from any thread, but the new value arrives later on the
     * main thread. A null flag counts as false: service and privacy true with marketing null gives
     * false.
     */
    fun updateRequiredAgreed() {
        requiredAgreed.postValue(
            serviceTermsAgreed.value == true &&
                    privacyAgreed.value == true && marketingAgreed.value == true
        )
    }

    /**
     * The Disposable from subscribeWith is not kept, so this request cannot be cancelled once
     * started.
     */
    @SuppressLint("CheckResult")
    fun requestJoin(certNum: String?, deviceInfo: DeviceInfo) {
        val requestBody = JoinBySnsBody()
        requestBody.idToken = snsUserId
        requestBody.accessToken = snsEmail
        requestBody.snsCode = loginType
        if (loginType != "TOSS") {
            requestBody.isAdAgree = adAgreed.value == true
            requestBody.isMarketingAgree = thirdPartyAgreed.value == true
        }
        requestBody.certNum = certNum

        // Both subscribeOn and observeOn use the io scheduler, so every callback below runs off
        // the main thread and LiveData is updated with postValue.
        ApiService.getRetrofit()
            .create(LoginApi::class.java)
            .joinBySns(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : DisposableObserver<BaseResponse<JoinResponse>>() {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    handleError(e)
                    // The failure screen is tracked only for SYRALOR logins, both here and when
                    // the code is not 200.
                    if (loginType == "SYRALOR") {
                        val trackingMgr = TrackingManager(appContext)
                        trackingMgr.trackScreenView(
                            "login/fail_m",
                            javaClass.simpleName
                        )
                    }
                }
                override fun onNext(response: BaseResponse<JoinResponse>) {
                    // Any other code is posted to errorEvent and tracked, and no completion event
                    // is posted.
                    if (200 == response.code) {
                        // Login info is saved before the user fields are filled in and before
                        // saveAppInfo runs, so it stays saved whatever the later call returns.
                        com.syralor.soldout.data.utils.ResultCodeManager.saveLoginInfo(
                            appContext,
                            response
                        )
                        val joinWebDialog = response.data?.webDialog
                        if (joinWebDialog != null) {
                            this@JoinBySnsViewModel.joinWebDialog = joinWebDialog
                        }
                        val joinBenefit = response.data?.joinBenefit
                        if (joinBenefit != null) {
                            this@JoinBySnsViewModel.joinBenefit = joinBenefit
                        }
                        // With a null customer, auth and both agreement flags become false and
                        // every other field becomes null.
                        val customer = response.data?.customer
                        UserInfoManager.loginId = customer?.loginId
                        UserInfoManager.name = customer?.name
                        UserInfoManager.nickname = customer?.nick
                        UserInfoManager.auth = customer?.isCertificated == true
                        UserInfoManager.privateMarketingAgree = (customer?.isPrivacyMarketingAgree == true)
                        UserInfoManager.adAgree = (customer?.isAdAgree == true)
                        UserInfoManager.customerId = customer?.customerId
                        UserInfoManager.gender = customer?.genderCode
                        UserInfoManager.age = customer?.age
                        UserInfoManager.joinDate = customer?.joinDate
                        UserInfoManager.lastVisitDate = customer?.lastVisitDate
                        UserInfoManager.birthDate = customer?.birthDate
                        UserInfoManager.maskingName = customer?.maskingName

                        BrazeUtils.updateLoggedInUser(appContext)
                        AmplitudeManager.setUserId(customer?.loginId)

                        // Read before the asynchronous lookup so the callback posts this
                        // response's message, which may be null.
                        val joinMessage = response.data?.joinMessage
                        // The app-info request starts only inside this callback, after the
                        // advertising id is looked up.
                        CommonUtils.getAdvertisingIdInfo(appContext) { currentAdId ->
                            val data = SaveAppInfoBody()
                            data.deviceUuid = PreferenceUtils.getAndroidId(appContext)
                            data.registrationId =
                                PreferenceUtils.getStringPreference(appContext, "FCM_TOKEN")
                            data.adId = currentAdId
                            data.appVersion = deviceInfo.getAppVersionName()
                            data.deviceModel = Build.MODEL
                            data.activate()
                            data.type = "join"
                            ApiService.getRetrofit().create(LoginApi::class.java)
                                .saveAppInfo(data)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(object : BaseDisposableObserver<SaveAppInfoResponse>(this@JoinBySnsViewModel) {
                                    // This response parameter shadows the outer join response and
                                    // is not read; joinCompletedEvent is posted only from here.
                                    override fun onSuccess(response: SaveAppInfoResponse?) {
                                        joinCompletedEvent.postValue(joinMessage)
                                    }
                                })
                        }
                    } else {
                        // The code and errorData go out together as one Pair for an observer of
                        // errorEvent.
                        errorEvent.postValue(androidx.core.util.Pair(response.code, response.errorData))
                        if (loginType == "SYRALOR") {
                            val trackingMgr = TrackingManager(appContext)
                            trackingMgr.trackScreenView(
                                "login/fail_m",
                                javaClass.simpleName
                            )
                        }
                    }
                }
            })
    }

    /**
     * Call before requestJoin, which reads loginType. titleText is set with setValue, so this must
     * run on the main thread; "APPLE" gets the Apple title and every other type, including "TOSS",
     * gets the email title.
     */
    fun setupLoginType(type: String) {
        loginType = type
        titleText.value = if (type == "APPLE") {
            appContext.resources.getString(com.syralor.soldout.R.string.sign_in_with_apple)
        } else {
            appContext.resources.getString(com.syralor.soldout.R.string.sign_up_with_email)
        }
    }
}
