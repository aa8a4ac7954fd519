/*
 * Shared consent state for joining: five separate agreement flags and an allAgreed flag kept in
 * step both ways. applyAllAgreement copies allAgreed onto every flag. updateAllAgreed recomputes
 * allAgreed from the flags. agreementResult holds the agreement data that RequestAgreementObserver
 * delivers.
 */
package com.syralor.soldout.ui.screen.login.join

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.AgreementResponse
import com.syralor.soldout.ui.base.BaseViewModel

abstract class JoinAgreementViewModel(application: Application) : BaseViewModel(application) {

    val agreementResult: MutableLiveData<AgreementResponse?> = MutableLiveData()

    /** 전체 동의 */
    val allAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 서비스 이용약관 동의 */
    val serviceTermsAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 개인정보 수집/이용 동의 */
    val privacyAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 마케팅/광고성 동의 */
    val marketingAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 제3자 정보제공 동의 */
    val thirdPartyAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 광고 정보제공 동의 */
    val adAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    fun applyAllAgreement() {
        // If allAgreed is null, each flag receives null. Because postValue applies later, calling
        // updateAllAgreed right after this reads the old flag values.
        serviceTermsAgreed.postValue(allAgreed.value)
        privacyAgreed.postValue(allAgreed.value)
        marketingAgreed.postValue(allAgreed.value)
        thirdPartyAgreed.postValue(allAgreed.value)
        adAgreed.postValue(allAgreed.value)
    }

    fun updateAllAgreed() {
        // A null flag counts as not agreed. For example, four flags true and adAgreed null gives
        // false.
        allAgreed.postValue(
            (serviceTermsAgreed.value == true &&
                    privacyAgreed.value == true &&
                    marketingAgreed.value == true &&
                    thirdPartyAgreed.value == true &&
                    adAgreed.value == true)
        )
    }

}
