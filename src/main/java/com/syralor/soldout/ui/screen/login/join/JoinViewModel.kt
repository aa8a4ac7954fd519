package com.syralor.soldout.ui.screen.login.join

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.JoinBenefit
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.ui.base.SingleLiveEvent

/**
 * Holds the join form state. idChecked and emailChecked are set by the duplicate-check observers,
 * and each result from those observers calls updateJoinEnabled afterwards.
 */
internal class JoinViewModel(application: Application) : JoinAgreementViewModel(application) {

    val name = MutableLiveData<String>()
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

    val loading = MutableLiveData(false)

    val joinCompleted = SingleLiveEvent<Unit>()
    val joinToken = MutableLiveData<String>()
    val joinNotice = MutableLiveData<String?>()
    val signInWebDialog = MutableLiveData<SignInWebDialog>()

    var joinBenefit: JoinBenefit? = null

    var joinSource: String = ""
    var joinChannel: String = ""

    /**
     * Recomputes the combined form condition. password and passwordConfirm must be equal strings,
     * and each of the three agreement flags must be exactly true, so a null agreement counts as
     * not agreed.
     */
    fun updateJoinEnabled() {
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
