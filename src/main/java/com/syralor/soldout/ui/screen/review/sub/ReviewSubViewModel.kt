/*
 * Holds the review sub screen's state: whether the fine button is selected, and a one-shot event
 * that delivers the member's customer record once the call started by requestMyInfo returns.
 */
package com.syralor.soldout.ui.screen.review.sub

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ReviewSubViewModel (application: Application) : BaseViewModel(application) {

    val fineBtnSelected: MutableLiveData<Boolean> = MutableLiveData()
    val myInfoEvent: SingleLiveEvent<AccountCustomerDefault> = SingleLiveEvent()

    init {
        // Starts as false so observers get a value before the screen sets one.
        fineBtnSelected.value = false
    }

    /** The member's info for the feedback mail (RequestMyInfoObserver posts it to myInfoEvent). */
    fun requestMyInfo() {
        // The request runs on the IO scheduler, its result arrives on the main thread, and the
        // subscription is registered with addDisposable under the name requestMyInfo.
        ApiService.getRetrofit().create(AccountApi::class.java).getMyPage(0).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(RequestMyInfoObserver(this)).also { addDisposable("requestMyInfo", it) }
    }
}
