package com.syralor.soldout.ui.screen.delivery.select

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.delivery.DeliveryApi
import com.syralor.soldout.domain.model.delivery.DeliverySelectItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 배송지 선택 화면 ViewModel.
 *
 * @property application Application 인스턴스
 */
class DeliverySelectViewModel(application: Application) : BaseViewModel(application) {
    /**
     * All four indices start at -1, meaning no position has been recorded yet.
     */
    var selectedIndex = -1
    var previousIndex = -1
    var pendingIndex = -1
    var lastIndex = -1

    val items: MutableLiveData<ArrayList<DeliverySelectItem>> = MutableLiveData<ArrayList<DeliverySelectItem>>()
    val listUpdatedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The response observer edits items.value in place and does nothing while it is null.
     */
    init {
        items.value = ArrayList()
    }

    /**
     * The shipping methods for the order the screen was opened with: selectedIndex holds the order id,
     * pendingIndex the item id and lastIndex the product grade (see the screen's onPreCreateView).
     */
    fun requestList() {
        addDisposable(
            "KEY_REQUEST_LIST",
            ApiService.getRetrofit().create(DeliveryApi::class.java)
                .getDeliveryCompanySelect(selectedIndex, pendingIndex, lastIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(DeliverySelectRequestListObserver(this))
        )
    }
}
