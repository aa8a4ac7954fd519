package com.syralor.soldout.ui.screen.review.sub

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ReviewSubViewModel (application: Application) : BaseViewModel(application) {

    val fineBtnSelected: MutableLiveData<Boolean> = MutableLiveData()
    val myInfoEvent: SingleLiveEvent<AccountCustomerDefault?> = SingleLiveEvent()

    init {
        // Starts as false so observers never receive null before anything else sets it.
        fineBtnSelected.value = false
    }
}
