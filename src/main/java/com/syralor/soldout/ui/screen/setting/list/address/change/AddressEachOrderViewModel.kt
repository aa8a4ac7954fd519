/*
 * Loads the saved addresses and sends the chosen one as new delivery info for an order.
 * requestAddressList fills addressList through RequestAddressListObserver. The list adapter shares
 * selectedId and reads it to mark the chosen row. requestChangeDeliveryInfo sends that id together
 * with the order values the screen stored, and success fires changeSuccess.
 */
package com.syralor.soldout.ui.screen.setting.list.address.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.AddressApi
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressEachOrderViewModel (
    application: Application
) : BaseViewModel(application) {
    val addressList = MutableLiveData<ArrayList<AddressListItem>>()
    /**
     * -1 means nothing is picked yet, so no row matches it and none shows as selected.
     */
    val selectedId = MutableLiveData<Int>(-1)
    /**
     * The screen keeps the order id here, the order type (change_type) in changeError and the order option
     * id in selectedAddress (see its onPreCreateView).
     */
    val addressListError = MutableLiveData<Int>()
    val selectedAddress = MutableLiveData<Int?>()

    val changeError = MutableLiveData<String>()

    val changeSuccess = SingleLiveEvent<Unit>()

    init {
        // Stays null unless the screen sets it, and null is passed to the API as-is.
        selectedAddress.value = null
    }

    fun requestAddressList() {
        // Each request is registered under its own key.
        addDisposable(
            "KEY_REQUEST_ADDRESS_LIST",
            ApiService.getRetrofit().create(AddressApi::class.java)
                .getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RequestAddressListObserver(this))
        )
    }

    /**
     * Sends the picked address (selectedId) for the order the screen was opened with.
     */
    fun requestChangeDeliveryInfo() {
        // A missing order id is sent as 0 and a missing selection as -1. Nothing here stops a call
        // while selectedId is still -1. changeError and selectedAddress may be sent as null.
        addDisposable(
            "KEY_REQUEST_CHANGE_DELIVERY_INFO",
            ApiService.getRetrofit().create(AddressApi::class.java)
                .changeOrderDeliveryInfo(addressListError.value ?: 0, selectedId.value ?: -1, changeError.value, selectedAddress.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RequestChangeDeliveryInfoObserver(this))
        )
    }
}
