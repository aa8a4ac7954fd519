/*
 * Holds the customer-support screen's inquiry state and loads the member's profile for it.
 * hasInquiry and inquiryId start at false and -1, and CustomerSupportResultCallback reads them to
 * pick the next screen. requestMyInfo hands the profile fetch to RequestMyInfoObserver, which
 * fills one of the two single-shot events.
 */
package com.syralor.soldout.ui.screen.customersupport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerSupportViewModel(application: Application) : BaseViewModel(application) {
    val accountEvent = SingleLiveEvent<AccountCustomerDefault>()
    val accountDetailEvent = SingleLiveEvent<AccountCustomerDefault>()

    val hasInquiry = MutableLiveData<Boolean>()
    val inquiryId = MutableLiveData<Int>()

    init {
        hasInquiry.value = false
        inquiryId.value = -1
    }

    /**
     * The member's profile for the chat (type 1, accountEvent) or the mail inquiry (type 2, accountDetailEvent)
     * (RequestMyInfoObserver).
     */
    fun requestMyInfo(requestType: Int) {
        // The call runs on the I/O scheduler and reports on the main thread. It is registered
        // through addDisposable under the key "requestMyInfo".
        addDisposable("requestMyInfo", ApiService.getRetrofit().create(AccountApi::class.java).getMyPage(0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestMyInfoObserver(this, requestType)))
    }
}
