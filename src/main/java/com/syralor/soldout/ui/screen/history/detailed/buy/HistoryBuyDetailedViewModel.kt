/*
 * Holds the buy-order detail screen's state as LiveData and makes its two network calls, detail
 * load and bid deletion, on the io scheduler. Each call is registered with addDisposable under its
 * own key. The detail observer fills the fields and item list from the response, and the delete
 * observer fires deleteCompletedEvent.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HistoryBuyDetailedViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written by the detail observer from each detail response.
     */
    var amplitudeInfo: AmplitudeInfo? = null

    val loadingState = MutableLiveData<Any>()
    val itemCount = MutableLiveData<Int>()
    val orderId = MutableLiveData<Any>()
    val orderName = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<HistoryBuyDetailedBaseData>>()
    val primaryWebViewUrl = MutableLiveData<String>()
    val secondaryWebViewUrl = MutableLiveData<String>()
    val headerMessage = MutableLiveData<String>()
    val orderDate = MutableLiveData<Any>()
    val totalPrice = MutableLiveData<Any>()
    val orderStatusCode = MutableLiveData<Any>()

    /**
     * Fired by the delete-bid observer after a successful deletion.
     */
    val deleteCompletedEvent = SingleLiveEvent<Any>()

    /**
     * The screen keeps the product id in loadingState and the order id in itemCount (see its
     * onPreCreateView). The observer writes LiveData values, so it runs on the main thread.
     */
    fun requestDetail() {
        addDisposable(
            "KEY_REQUEST_DETAIL",
            ApiService.getRetrofit().create(MyPageApi::class.java)
                .getCustomerOrderDetail(loadingState.value as? Int ?: 0, "buy", itemCount.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(HistoryBuyDetailedRequestDetailObserver(this))
        )
    }

    fun requestDeleteBid() {
        addDisposable(
            "KEY_REQUEST_DELETE_BID",
            ApiService.getRetrofit().create(MyPageApi::class.java)
                .deleteBid("buy", loadingState.value as? Int ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(HistoryBuyDetailedDeleteBidObserver(this))
        )
    }
}
