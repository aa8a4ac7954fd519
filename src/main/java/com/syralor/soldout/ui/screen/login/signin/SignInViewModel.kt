/*
 * Holds the sign-in screen's state and runs its network calls: metadata, ID/password sign-in, SNS
 * data check, SNS login URL and account-finding URL. Each call subscribes and observes on
 * Schedulers.io(), so its observer runs off the main thread and writes LiveData with postValue.
 * Both successful sign-in paths set customer and webDialog, update the notification badge, then
 * fetch the advertising ID and call saveAppInfo. The success handler of saveAppInfo picks
 * mustAgreeEvent, joinEvent or signedInEvent from customer. An SNS check without a jwt instead
 * posts joinSnsEvent to start registration.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.app.Application
import android.os.Build
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.CheckSignInSnsDataBody
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.CheckSnsDataResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.domain.model.login.CustomerResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.login.join.sns.data.JoinBySnsData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.observers.DisposableObserver
import androidx.core.util.Pair
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.domain.body.account.SignInBody
import io.reactivex.schedulers.Schedulers

class SignInViewModel(application: Application) : BaseViewModel(application) {
    /**
     * requestSignIn reads loginIdData and pendingData as the two SignInBody values, and a null
     * value is sent as an empty string.
     */
    val loginIdData: MutableLiveData<String> = MutableLiveData<String>()
    val pendingData: MutableLiveData<String> = MutableLiveData<String>()
    val linkedTextData: MutableLiveData<SpannableStringBuilder?> = MutableLiveData<SpannableStringBuilder?>()
    val benefitTextData: MutableLiveData<SpannableStringBuilder?> = MutableLiveData<SpannableStringBuilder?>()
    val headerTextData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Starts as SOLDOUT. SignInObserver sets it to SOLDOUT, and checkSnsData sets it to the
     * provider name on success.
     */
    var signInType: String = SignInType.SOLDOUT.name
    /**
     * Read by the success handler of saveAppInfo, so it must be assigned before saveAppInfo is
     * called.
     */
    var customer: CustomerResponse? = null
    var webDialog: SignInWebDialog? = null

    val loadingEvent = SingleLiveEvent<Any>()
    val textEvent = SingleLiveEvent<Any>()
    val linkEvent = SingleLiveEvent<Any>()
    val joinEvent = SingleLiveEvent<Any>()
    val mustAgreeEvent = SingleLiveEvent<Any>()
    val snsLoginUrlEvent = SingleLiveEvent<Pair<String?, String?>>()
    val findAccountEvent = SingleLiveEvent<Any>()
    val joinSnsEvent = SingleLiveEvent<JoinBySnsData>()
    val signedInEvent = SingleLiveEvent<Any>()

    fun updateNotificationBadge(lastAlarmNo: Int) {
        // Zero means there is no alarm number, so the stored state is left alone. Otherwise a
        // number different from LAST_READ_ALARM_NO turns the badge flag on, for example 42 against
        // a stored 40. An equal number changes nothing, and this method never turns the flag off.
        if (lastAlarmNo != 0) {
            // 마지막 확인 번호(마지막 알림) 번호와 다르면, Notification 수신됨
            if (lastAlarmNo != PreferenceUtils.getIntPreference(appContext, "LAST_READ_ALARM_NO")) {
                PreferenceUtils.putBooleanPreference(appContext, "IS_NOTIFICATION_BADGE_ENABLED", true)
            }
        }
    }

    fun checkSnsData(provider: String ,snsUserId: String? = null ,email: String? = null,
                     nickname: String? = null, adAgree: Boolean? = null, pushAgree: Boolean? = null,
                     idToken: String? = null, accessToken: String? = null,
                     code: String? = null, redirectUrl: String? = null){
        // Only the agreement flags, the provider and the token or code fields go into the request
        // body.
        val body = CheckSignInSnsDataBody(adAgree, pushAgree, provider, idToken, accessToken, code, redirectUrl)
        ApiService.getRetrofit().create(LoginApi::class.java).checkSnsData(body).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(object : DisposableObserver<BaseResponse<CheckSnsDataResponse>>() {
                override fun onComplete() {
                    // no-op
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onNext(response: BaseResponse<CheckSnsDataResponse>) {
                    val resultCode = response.code
                    if (resultCode == 200) {
                        // With a non-empty jwt, the login info is saved and the flow matches
                        // ID/password sign-in. With no jwt, the join path runs.
                        if (!response.jwt.isNullOrEmpty()) {
                            //저장
                            ResultCodeManager.saveLoginInfo(appContext, response)
                            signInType = provider
                            customer = response.data?.customer
                            webDialog = response.data?.webDialog

                            // A missing customer or alarm number becomes 0, which leaves the badge
                            // untouched.
                            val lastAlarmNo = response.data?.customer?.lastAlarmNo ?: 0
                            updateNotificationBadge(lastAlarmNo)

                            CommonUtils.getAdvertisingIdInfo(appContext) { adId ->
                                saveAppInfo(adId)
                            }
                        } else {
                            // For SYRALOR and TOSS, the join flow gets the server's accessToken,
                            // which is null if data is absent. Other providers pass the email
                            // instead. The accessToken argument is not used on this path.
                            val accountData = when(provider) {
                                "SYRALOR" , "TOSS" -> response.data?.accessToken
                                else -> email
                            }
                            // nickname is sent as snsId. The agreement URLs and certification
                            // number come from the response and are null if data is absent.
                            joinSnsEvent.postValue(JoinBySnsData().apply {
                                snsType = provider
                                this.idToken = idToken
                                this.accessToken = accountData
                                snsId = nickname
                                agreementUrls = response.data?.agreementUrl
                                certNum = response.data?.certNum
                            })
                        }
                    } else {
                        // Any code other than 200 posts the code and errorData as a pair to
                        // errorEvent, and neither branch above runs.
                        errorEvent.postValue(androidx.core.util.Pair(resultCode, response.errorData))
                    }
                }
            })
    }

    fun saveAppInfo(adId: String) {
        // Identifies the device to the server with the Android ID, the stored FCM token, the given
        // ad ID, the app version name and Build.MODEL, tagged with type "login".
        val body = SaveAppInfoBody().apply{
            deviceUuid = PreferenceUtils.getAndroidId(appContext)
            registrationId = PreferenceUtils.getStringPreference(appContext, "FCM_TOKEN")
            this.adId = adId
            appVersion = DeviceInfo(appContext).getAppVersionName()
            deviceModel = Build.MODEL
            type = "login"
        }

        ApiService.getRetrofit().create(LoginApi::class.java).saveAppInfo(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                object : BaseDisposableObserver<SaveAppInfoResponse>(this@SignInViewModel) {
                    override fun onSuccess(response: SaveAppInfoResponse?) {
                        // The checks run in order, so a temporary password wins over a password
                        // change plan. For example, isTempPassword true with passwordChangePlan 1
                        // fires mustAgreeEvent only. A null customer falls through to
                        // signedInEvent.
                        if (customer?.isTempPassword == true) {
                            mustAgreeEvent.refreshAsync()
                        } else if (customer?.passwordChangePlan == 1) {
                            joinEvent.refreshAsync()
                        } else {
                            signedInEvent.refreshAsync()
                        }
                    }

                }
            )
    }

    // 로그인 메타정보 (혜택 문구, 간편 로그인 툴팁)
    fun requestMetaData() {
        ApiService.getRetrofit().create(LoginApi::class.java).getSignInMetaData()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(SignInMetaDataObserver(this))
    }

    // 아이디/비밀번호 로그인
    fun requestSignIn() {
        ApiService.getRetrofit().create(LoginApi::class.java)
            .signIn(SignInBody(loginIdData.value ?: "", pendingData.value ?: ""))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(SignInObserver(this))
    }

    // 무신사 로그인 웹 페이지 URL
    fun requestSnsLoginUrl() {
        // The provider is always SignInType.SYRALOR.value, and SnsLoginUrlObserver tags the
        // returned URL with the same provider.
        ApiService.getRetrofit().create(LoginApi::class.java).getSnsLoginUrl(SignInType.SYRALOR.value)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(SnsLoginUrlObserver(this))
    }

    // 계정 찾기 웹 페이지 URL
    fun requestFindSyralorAccount() {
        // Uses AccountApi rather than LoginApi, and the URL reaches the screen through
        // findAccountEvent.
        ApiService.getRetrofit().create(AccountApi::class.java).getFindAuthUrl()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(FindSyralorAccountObserver(this))
    }
}
