/*
 * Holds the card-management screen's state and issues three account API calls. Each request runs
 * on the io scheduler and delivers on the main thread. It is registered through addDisposable
 * under its own name and reports to a dedicated observer. That observer either writes cardList and
 * representation or fires representationEvent or cardDeletedEvent.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SimplePaymentManagementViewModel(application: Application) : BaseViewModel(application) {
    val cardList  = MutableLiveData<ArrayList<AccountCustomerPaymentMethodItem>>()
    /**
     * Carries add_card_url from the list response, not a card.
     */
    val representation  = MutableLiveData<String>()
    val representationEvent = SingleLiveEvent<Any>()
    val cardDeletedEvent = SingleLiveEvent<Any>()

    /**
     * This is a getter, so each access builds a new AccountApi from ApiService's Retrofit.
     */
    private val api get() = ApiService.getRetrofit().create(AccountApi::class.java)

    fun requestPayMethod(mk: Int, productId: Int) {
        addDisposable("requestPayMethod", api.getPaymentBatchList(mk, productId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestPayMethodObserver(this)))
    }

    /** Makes the card the default one. */
    fun requestRepresentation(paymentBatchId: Int) {
        addDisposable("requestRepresentation", api.saveDefaultCard(paymentBatchId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestRepresentationObserver(this)))
    }

    /**
     * On success this only fires cardDeletedEvent; cardList is not updated here.
     */
    fun requestDeleteCard(paymentId: Int) {
        addDisposable("requestDeleteCard", api.deletePaymentBatch(paymentId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestDeleteCardObserver(this)))
    }
}
