/*
 * Holds the point registration screen's state as LiveData: the entered keyword, inline error text
 * and submit enablement. It also carries one-shot success and retry events that the activity
 * observes.
 */
package com.syralor.soldout.ui.screen.point.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class PointRegisterViewModel(
    application: Application
) : BaseViewModel(application) {

    @JvmField val inputText = MutableLiveData<String>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val submitEnabled = MutableLiveData<Boolean>()
    val registerSuccess = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()

    init {
        submitEnabled.value = false
    }
}
