/*
 * Loads paged inventory rows for a keyword and grade from InventoryApi and keeps a single
 * selection across them. requestList fetches the current page on an IO thread and handles the
 * reply on the main thread. Page one clears items and puts a top-area row and a none-selection row
 * before the fetched rows, while later pages append to the list. Both failure paths step page back
 * by one, never below 1. selectItem rebuilds the list with one row marked selected and posts that
 * index.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.domain.model.common.InquiryInventoryOrderHistoryResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InquiryRegisterOrderHistoryInventoryItemsViewModel(application: Application) : BaseViewModel(application) {

    val keyword = MutableLiveData<String>()
    val items: MutableLiveData<ArrayList<InquiryRegisterOrderHistoryInventoryItemsData>> = MutableLiveData()
    val refreshEvent = SingleLiveEvent<Boolean>()
    val selectedIndexEvent = SingleLiveEvent<Int>()
    var page = 1
    /**
     * Total from the last reply, 0 when the reply or its total is null.
     */
    var totalCount = 0

    init {
        page = 1
        totalCount = 0
        items.value = arrayListOf()
    }

    fun requestList(grade: String) {
        // keyword.value may be null and is passed on unchanged; page is read when the call is
        // made.
        ApiService.getRetrofit().create(InventoryApi::class.java).fetchInventoryListForCustomerService(keyword.value, page, grade)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseDisposableObserver<InquiryInventoryOrderHistoryResponse>(this) {
                override fun onFailure() {
                    // Undo the page step so the same page can be asked for again: page 3 becomes
                    // 2, and page 1 stays 1.
                    page = if (page > 1) page - 1 else 1
                }

                override fun onSuccess(response: InquiryInventoryOrderHistoryResponse?) {
                    totalCount = response?.total ?: 0

                    // Page 1 means a fresh list, so old rows go, but the same ArrayList instance
                    // is kept.
                    if (page == 1) {
                        items.value?.clear()
                    }

                    val tempList: ArrayList<InquiryRegisterOrderHistoryInventoryItemsData> = ArrayList()

                    if (page == 1) {
                        val topData = InquiryRegisterOrderHistoryInventoryItemsData()
                        topData.type = InquiryRegisterOrderHistoryDataType.TOP_AREA
                        tempList.add(topData)

                        val noneSelectedData = InquiryRegisterOrderHistoryInventoryItemsData()
                        noneSelectedData.type = InquiryRegisterOrderHistoryDataType.NONE_SELECTION
                        noneSelectedData.isSelected = false
                        // Each row stores the keyword as it was at load time in tabType.
                        noneSelectedData.tabType = keyword.value
                        tempList.add(noneSelectedData)
                    }

                    response?.list?.forEach {
                        val data = InquiryRegisterOrderHistoryInventoryItemsData()
                        data.type = InquiryRegisterOrderHistoryDataType.ITEM
                        data.data = it
                        data.isSelected = false
                        data.tabType = keyword.value
                        tempList.add(data)
                    }

                    // Changing the list in place does not notify LiveData observers, so
                    // refreshEvent tells the view to redraw: true when the list was rebuilt from
                    // page 1.
                    items.value?.addAll(tempList)
                    refreshEvent.postValue(page == 1)
                }

                override fun onError(e: Throwable) {
                    // Same rollback as onFailure, after which the base observer's error handling
                    // runs.
                    page = if (page > 1) page - 1 else 1
                    super.onError(e)
                }
            })
    }

    fun selectItem(selectedIndex: Int) {
        // copy() gives new row objects, so the rows with changed isSelected values are not the
        // ones the adapter already holds.
        val copyList = ArrayList(items.value?.map { it.copy() } ?: emptyList())
        // At most one row ends up selected. For example, index 3 in a two-row list clears every
        // row.
        copyList.forEachIndexed { index, item ->
            item.isSelected = index == selectedIndex
        }
        // Swaps the contents of the same list without setting a new value, so observers learn of
        // the change through selectedIndexEvent.
        items.value?.clear()
        items.value?.addAll(copyList)

        selectedIndexEvent.postValue(selectedIndex)
    }
}
