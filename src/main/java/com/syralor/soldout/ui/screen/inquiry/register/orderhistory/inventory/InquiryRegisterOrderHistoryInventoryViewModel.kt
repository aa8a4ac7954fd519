/*
 * Shared state for the inventory tab screen, with nothing computed here: LiveData fields carry the
 * tab lists, the current tab and the picked row, and tabEvent carries Int events. The init block
 * gives both lists an empty ArrayList and sets selectedIndexes to a fixed string.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryTabInitData
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class InquiryRegisterOrderHistoryInventoryViewModel(application: Application) : BaseViewModel(application) {

    /** True once a row is picked: the confirm button's enabled state. */
    val tabNames = MutableLiveData<Boolean>()
    val tabSelection = MutableLiveData<String>()
    /** Tabs as (title, inventory type). */
    val gradeList: MutableLiveData<ArrayList<Pair<String, String>>> = MutableLiveData()
    val tabEvent = SingleLiveEvent<Int>()
    val tradeList: MutableLiveData<ArrayList<InquiryRegisterOrderHistoryTabInitData>> = MutableLiveData()
    /** The row picked in any tab. */
    val tabStatus = MutableLiveData<InquiryRegisterOrderHistoryInventoryItemsData>()

    var selectedIndexes: String? = null

    init {
        selectedIndexes = "0|1"
        // Lists start empty rather than null, so callers using value?.add or addAll reach a real
        // list.
        gradeList.value = ArrayList()
        tradeList.value = ArrayList()
    }
}
