/*
 * Loads the inquiry trade history page by page into row data for one tab. requestList fetches the
 * current page and appends rows to items; page 1 clears them first and adds a header row and a
 * none-selection row. selectItem rebuilds the rows with only the chosen index marked selected and
 * posts that index.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InquiryApi
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InquiryRegisterOrderHistoryTradeItemsViewModel(application: Application): BaseViewModel(application) {

    var page = 1

    val keyword = MutableLiveData<String>()

    val items = MutableLiveData<ArrayList<InquiryRegisterOrderHistoryTradeItemsData>>()
    val hasMoreEvent = SingleLiveEvent<Boolean>()

    val selectedIndexEvent = SingleLiveEvent<Int>()

    /**
     * Total from the last response, 0 when the response is null.
     */
    var totalCount = 0

    init {
        page = 1
        totalCount = 0
        items.value = arrayListOf()
    }

    /**
     * keyword.value is sent as a query value and also stored as tabType on each row built here.
     */
    fun requestList(tradeType: String?, productGrade: String){
        ApiService.getRetrofit().create(InquiryApi::class.java)!!.getTradeHistoryList(
            "inquiry",
            tradeType,
            keyword.value,
            page,
            productGrade
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object: BaseDisposableObserver<HistoryResponse>(this){

            override fun onSuccess(result: HistoryResponse?) {
                totalCount = result?.total ?: 0

                if(page == 1){
                    items.value?.clear()
                }

                val newList = ArrayList<InquiryRegisterOrderHistoryTradeItemsData>()

                // With three results on page 1, items holds five rows: header at 0, none-selection
                // at 1, results at 2 to 4.
                if(page == 1){
                    InquiryRegisterOrderHistoryTradeItemsData().apply {
                        type = InquiryRegisterOrderHistoryDataType.TOP_AREA
                    }.also { newList.add(it) }

                    InquiryRegisterOrderHistoryTradeItemsData().apply {
                        type = InquiryRegisterOrderHistoryDataType.NONE_SELECTION
                        isSelected = false
                        this.tradeType = tradeType
                        this.tabType = keyword.value
                    }.also { newList.add(it) }
                }

                result?.list?.forEach { backItem ->
                    InquiryRegisterOrderHistoryTradeItemsData().apply {
                        type = InquiryRegisterOrderHistoryDataType.ITEM
                        data = backItem
                        this.tradeType = tradeType
                        this.tabType = keyword.value
                    }.also {
                        newList.add(it)
                    }
                }

                items.value?.addAll(newList)
                // Posts true after page 1 and false after later pages; items is changed in place,
                // so this event is the signal that rows were added.
                hasMoreEvent.postValue(page == 1)
            }

            override fun onFailure() {
                // Steps page back one, floor 1: a failed page 3 returns to 2, page 1 stays 1.
                page = if(page > 1) page - 1 else 1
            }

            override fun onError(e: Throwable) {
                page = if(page > 1) page - 1 else 1
                super.onError(e)
            }
        })
    }

    fun selectItem(index: Int) {
        // Flags are set on the copies from copy(); an index outside the list leaves every row
        // unselected, and index 1 on a first page selects the none-selection row.
        val copiedList = items.value?.map {
            it.copy()
        }?.also { newList ->
            newList.forEachIndexed { i, data ->
                data.isSelected = (index == i)
            }
        }
        items.value?.clear()
        items.value?.addAll(copiedList ?: arrayListOf())
        selectedIndexEvent.postValue(index)
    }
}
