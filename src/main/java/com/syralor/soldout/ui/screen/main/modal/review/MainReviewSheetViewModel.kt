package com.syralor.soldout.ui.screen.main.modal.review

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class MainReviewSheetViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds null when the account response or its customerDefault is null.
     */
    val customerInfo = SingleLiveEvent<AccountCustomerDefault>()
    var loginState: Boolean? = null
    var sheetType: MainReviewSheet.Type = MainReviewSheet.Type.Main

    /** The Main sheet's answer: true when the app does well (the Sub sheet then asks for a store review). */
    var isReviewed: Boolean? = null

    /** The customer's info for the inquiry mail (RequestMyInfoObserver). */
    fun requestMyInfo() {
        ApiService.getRetrofit().create(AccountApi::class.java).getMyPage(0)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(RequestMyInfoObserver(this))
    }
}
