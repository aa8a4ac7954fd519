package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

/**
 * Holds the live state for entering a payment password; all fields start empty except isLoading.
 */
class SetPaymentPwViewModel(
    application: Application
) :
    BaseViewModel(application) {

    val pwStatus = MutableLiveData<Any>()

    val pwInputState = MutableLiveData<Any>()

    val errorMessage = MutableLiveData<String?>()

    val isLoading = MutableLiveData<Boolean>()

    val navigateEvent = SingleLiveEvent<Any>()

    val toastEvent = SingleLiveEvent<Any>()

    val finishEvent = SingleLiveEvent<Any>()

    init {
        // Runs before any observer attaches, so pwStatus starts from whatever state this call
        // leaves.
        BottomSheetUtils.clearLiveDataList(pwStatus)
        isLoading.value = false
    }

}
