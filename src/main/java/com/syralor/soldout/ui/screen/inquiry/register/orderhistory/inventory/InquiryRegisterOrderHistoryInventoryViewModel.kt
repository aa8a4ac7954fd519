package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.inquiry.InquiryRegisterOrderHistoryTradeTabItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class InquiryRegisterOrderHistoryInventoryViewModel(application: Application) : BaseViewModel(application) {

    val tabNames = MutableLiveData<ArrayList<Pair<String, String>>>()
    val tabSelection = MutableLiveData<Int>()
    val gradeList: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val tabEvent = SingleLiveEvent<Int>()
    val tradeList: MutableLiveData<ArrayList<InquiryRegisterOrderHistoryTradeTabItem>> = MutableLiveData()
    val tabStatus = MutableLiveData<Int>()

    var selectedIndexes: String? = null

    /**
     * Start the lists empty rather than null so observers and addAll calls always get a list.
     */
    init {
        // Two indexes, 0 and 1, joined by a pipe.
        selectedIndexes = "0|1"
        gradeList.value = ArrayList()
        tradeList.value = ArrayList()
    }
}
