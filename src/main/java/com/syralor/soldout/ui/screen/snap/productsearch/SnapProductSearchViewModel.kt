package com.syralor.soldout.ui.screen.snap.productsearch

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchBaseData

class SnapProductSearchViewModel(application: Application) : BaseViewModel(application) {

    val keyword = MutableLiveData<String>()
    /**
     * Every row type extends SnapProductSearchBaseData, so one list can mix header, item and empty
     * rows.
     */
    val items = MutableLiveData<ArrayList<SnapProductSearchBaseData>>()
    val loadingState = MutableLiveData<Any>()
    val scrollToTopEvent = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Any>()
    val navigateEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()

    init {
        BottomSheetUtils.clearLiveDataList(items)
    }
}
