package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class InquiryRegisterOrderHistoryTradeViewModel(application: Application): BaseViewModel(application) {

    /**
     * Default grade filter value passed on as the product grade.
     */
    var gradeFilter: String = "0|1"

    val isLoading = MutableLiveData<Boolean>()

    val tradeType = MutableLiveData<String>()
    val tabList = MutableLiveData<ArrayList<Any>>()
    val selectedGrade = MutableLiveData<Int>()

    val tabListLoaded = SingleLiveEvent<Any>()

    val orderHistoryItems = MutableLiveData<ArrayList<Any>>()

    val selectedItems = MutableLiveData<ArrayList<Any>>()

    val submitEvent = SingleLiveEvent<Any>()
    val submitEnabled = MutableLiveData<Boolean>()

    /**
     * Lists start empty rather than null so observers can clear and refill them in place. The
     * trade type starts as "buy".
     */
    init {
        tradeType.value = "buy"
        tabList.value = arrayListOf()
        isLoading.value = false
        selectedItems.value = arrayListOf()
    }
}
