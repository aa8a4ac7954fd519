package com.syralor.soldout.ui.screen.penalty

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PenaltyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 변수
     */
    val selectedMethodId = MutableLiveData(-1)   // 선택된 결제수단

    val paymentMethods = MutableLiveData<ArrayList<AccountCustomerPaymentMethodItem>>() // 결제수단 리스트
    val summaryText = MutableLiveData<String>()
    val loadingState = MutableLiveData<Int>()   // 상품 ID (the screen's PRODUCT_ID)

    init {
        // This overrides the -1 given at construction, so selectedMethodId reads 0 until the
        // observer finds a checked method.
        selectedMethodId.value = 0
    }

    /**
     * The member's cards for the penalty of the product the screen was opened with (mk 0: not the
     * card management screen).
     */
    fun requestPayMethod() {
        addDisposable(
            "KEY_REQUEST_PAY_METHOD",
            ApiService.getRetrofit().create(AccountApi::class.java)
                .getPaymentBatchList(0, loadingState.value ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RequestPayMethodObserver(this))
        )
    }
}
