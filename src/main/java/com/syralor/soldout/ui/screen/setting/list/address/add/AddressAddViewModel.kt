/*
 * Holds the fields of a new-address form as LiveData, works out whether the submit button is
 * enabled, and sends the address to the server. The enabled state only changes when
 * updateSubmitEnabled is called, so it must run after each relevant field or warning changes.
 * requestAddNew runs the AddressApi call on the io scheduler and delivers the result on the main
 * thread to RequestAddNewObserver. That observer fires addSuccess on a response or passes errors
 * to handleError.
 */
package com.syralor.soldout.ui.screen.setting.list.address.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.AddressApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressAddViewModel(
    application: Application
) : BaseViewModel(application) {
    val recipientName = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val duplicateWarning = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val invalidWarning = MutableLiveData<String>()
    val baseAddress = MutableLiveData<String>()
    val deliveryMemo = MutableLiveData<String>()
    val entranceCode = MutableLiveData<String>()
    val addressTitle = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()

    val addSuccess = SingleLiveEvent<Unit>()

    init {
        // Starts false so the button stays disabled until updateSubmitEnabled first runs.
        submitEnabled.value = false
    }

    fun updateSubmitEnabled() {
        // True only when name, phone, zip code and base address are all non-empty and both
        // warnings are null or empty. For example, a filled form with duplicateWarning set to any
        // text gives false; memo, entrance code and title are not checked.
        submitEnabled.value = !recipientName.value.isNullOrEmpty() &&
                !phoneNumber.value.isNullOrEmpty() &&
                !zipCode.value.isNullOrEmpty() &&
                !baseAddress.value.isNullOrEmpty() &&
                duplicateWarning.value.isNullOrEmpty() &&
                invalidWarning.value.isNullOrEmpty()
    }

    /** Saves the address (RequestAddNewObserver); the phone goes as digits only. */
    fun requestAddNew() {
        // The name is trimmed and the phone keeps only digits, so "010-1234-5678" is sent as
        // "01012345678". The sixth argument is always 0, and entranceCode is not passed.
        addDisposable("requestAddNew", ApiService.getRetrofit().create(AddressApi::class.java).saveAddress(
            recipientName.value.orEmpty().trim(),
            phoneNumber.value.orEmpty().replace("[^0-9]".toRegex(), ""),
            zipCode.value.orEmpty(),
            baseAddress.value.orEmpty(),
            deliveryMemo.value.orEmpty(),
            0,
            addressTitle.value.orEmpty(),
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(RequestAddNewObserver(this)))
    }
}
