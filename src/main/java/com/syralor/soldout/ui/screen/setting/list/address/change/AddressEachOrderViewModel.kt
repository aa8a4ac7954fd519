package com.syralor.soldout.ui.screen.setting.list.address.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class AddressEachOrderViewModel (
    application: Application
) : BaseViewModel(application) {
    val addressList = MutableLiveData<ArrayList<AddressListItem>>()
    /**
     * Starts at -1, before any address is chosen; each list row compares its id against this
     * value.
     */
    val selectedId = MutableLiveData<Int>(-1)
    val addressListError = MutableLiveData<String>()
    val selectedAddress = MutableLiveData<AddressListItem?>()

    val changeError = MutableLiveData<String>()

    val changeSuccess = SingleLiveEvent<Unit>()

    init {
        // Set explicitly so observers receive null, meaning no address chosen, from the start.
        selectedAddress.value = null
    }
}
