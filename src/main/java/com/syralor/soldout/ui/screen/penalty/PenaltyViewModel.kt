package com.syralor.soldout.ui.screen.penalty

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.base.BaseViewModel

class PenaltyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 변수
     */
    val selectedMethodId = MutableLiveData(-1)   // 선택된 결제수단

    val paymentMethods = MutableLiveData<ArrayList<AccountCustomerPaymentMethodItem>>() // 결제수단 리스트
    val summaryText = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()

    init {
        // This overrides the -1 given at construction, so selectedMethodId reads 0 until the
        // observer finds a checked method.
        selectedMethodId.value = 0
    }
}
