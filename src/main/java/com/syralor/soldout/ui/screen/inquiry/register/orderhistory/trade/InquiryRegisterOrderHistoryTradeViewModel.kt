package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InquiryApi
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryTabInitData
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InquiryRegisterOrderHistoryTradeViewModel(application: Application): BaseViewModel(application) {

    /**
     * Default grade filter value passed on as the product grade.
     */
    var gradeFilter: String = "0|1"

    /** True once a row is picked: the confirm button's enabled state. */
    val isLoading = MutableLiveData<Boolean>()

    val tradeType = MutableLiveData<String>()
    val tabList = MutableLiveData<ArrayList<Any>>()
    val selectedGrade = MutableLiveData<Int>()

    val tabListLoaded = SingleLiveEvent<Any>()

    /** True once the first tab's list has shown (the tabs' own shimmer is then used no more). */
    val orderHistoryItems = MutableLiveData<Boolean>()

    val selectedItems = MutableLiveData<ArrayList<InquiryRegisterOrderHistoryTabInitData>>()

    /** The row picked in any tab. */
    val selectedTradeItem = MutableLiveData<InquiryRegisterOrderHistoryTradeItemsData>()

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

    /** The tabs (order states) of this trade type (InquiryRegisterOrderHistoryTradeTabListObserver). */
    fun requestTabList() {
        addDisposable("requestTabList", ApiService.getRetrofit().create(InquiryApi::class.java).getTradeHistoryTabs(tradeType.value, gradeFilter)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(InquiryRegisterOrderHistoryTradeTabListObserver(this)))
    }
}
