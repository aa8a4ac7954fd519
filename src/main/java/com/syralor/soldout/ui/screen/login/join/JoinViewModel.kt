/*
 * Holds the join form's state and sends its requests. Field values live in LiveData, while
 * idChecked and emailChecked are plain flags set by the check observers. updateJoinEnabled
 * combines these with the agreement values inherited from JoinAgreementViewModel. The duplicate
 * checks store the value they send in joinId or joinEmail, and requestJoin builds its body from
 * those stored values rather than from userId or email. The check and join requests are observed
 * on the io scheduler, so their observers post to LiveData, while requestAgreement is observed on
 * the main thread.
 */
package com.syralor.soldout.ui.screen.login.join

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.EmailDuplicationCheckBody
import com.syralor.soldout.domain.body.account.JoinBody
import com.syralor.soldout.domain.body.account.JoinCheckDupleIdBody
import com.syralor.soldout.domain.model.account.JoinBenefit
import com.syralor.soldout.domain.model.account.JoinCompletedMessage
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.utils.DeviceInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.ui.base.SingleLiveEvent

class JoinViewModel(application: Application) : JoinAgreementViewModel(application) {

    val name = MutableLiveData<String>()
    /**
     * Set by CheckDuplicatedIdObserver: true after a passing check, false after a 510 error;
     * emailChecked is kept the same way by the e-mail observer.
     */
    var idChecked = false
    var emailChecked = false

    val idCheckMessage = MutableLiveData<String>()
    val idCheckResId = MutableLiveData<Int>()

    val password = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val passwordConfirm = MutableLiveData<String>()
    val emailDomain = MutableLiveData<String>()

    val userId = MutableLiveData<String>()
    val emailCheckMessage = MutableLiveData<String>()
    val emailCheckResId = MutableLiveData<Int>()

    /**
     * Starts false. The check observers clear it on error, and updateJoinEnabled posts its result
     * into it.
     */
    val loading = MutableLiveData(false)

    val joinCompleted = SingleLiveEvent<Unit>()
    val joinToken = MutableLiveData<String>()
    val joinNotice = MutableLiveData<JoinCompletedMessage?>()
    val signInWebDialog = MutableLiveData<SignInWebDialog>()

    var joinBenefit: JoinBenefit? = null

    var joinSource: String = ""
    var joinChannel: String = ""

    // The id and e-mail last sent for the duplicate checks; the join sends these.
    var joinId: String? = null
    var joinEmail: String? = null

    // 약관 URL 조회
    fun requestAgreement() {
        ApiService.getRetrofit().create(LoginApi::class.java).getAgreementUrlList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestAgreementObserver(this))
    }

    // 아이디 중복체크
    fun checkDuplicatedId(id: String) {
        // Stored before the request goes out, so joinId holds the last id sent even while its
        // check is pending or after it fails.
        joinId = id
        ApiService.getRetrofit().create(LoginApi::class.java).checkDuplicateId(JoinCheckDupleIdBody(id))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(CheckDuplicatedIdObserver(this))
    }

    // 이메일 중복체크
    fun checkDuplicatedEmail(email: String) {
        // Like joinId, set before the request, so a later join sends the e-mail most recently
        // submitted for checking.
        joinEmail = email
        ApiService.getRetrofit().create(AccountApi::class.java).checkDuplicateEmail(EmailDuplicationCheckBody(email))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(CheckDuplicatedEmailObserver(this))
    }

    // 회원가입: the checked id and e-mail, the password, the agreements and the certification number
    fun requestJoin(deviceInfo: DeviceInfo, response: CertificationWVResponse) {
        // The agreement flags use == true, so a null LiveData value becomes false.
        // applySoldoutSource runs on the body before it is sent.
        val body = JoinBody(
            customerId = joinId,
            email = joinEmail,
            password = password.value,
            certNum = response.cert_num,
            isAdAgree = adAgreed.value == true,
            isMarketingAgree = marketingAgreed.value == true,
        ).apply { applySoldoutSource() }
        // RequestJoinObserver passes deviceInfo on to SaveAppInfoAction after a successful join.
        ApiService.getRetrofit().create(LoginApi::class.java).saveJoin(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestJoinObserver(this, deviceInfo))
    }

    fun updateJoinEnabled() {
        // Every condition must hold. For example, password "abc" and passwordConfirm "abd" are
        // both non-empty but fail the equality test, so enabled is false.
        val enabled = !name.value.isNullOrEmpty()
            && !password.value.isNullOrEmpty()
            && !passwordConfirm.value.isNullOrEmpty()
            && !userId.value.isNullOrEmpty()
            && idChecked
            && email.value.isNullOrEmpty()
            && emailChecked
            && emailDomain.value.isNullOrEmpty()
            && (password.value == passwordConfirm.value)
            && serviceTermsAgreed.value == true
            && privacyAgreed.value == true
            && marketingAgreed.value == true
        loading.postValue(enabled)
    }
}
