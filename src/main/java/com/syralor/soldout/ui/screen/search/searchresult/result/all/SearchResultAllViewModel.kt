package com.syralor.soldout.ui.screen.search.searchresult.result.all

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

@StabilityInferred(parameters = 0)
class SearchResultAllViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = MutableLiveData<Any>()
    val listLiveData = MutableLiveData<ArrayList<Any>>()
    val updateEvent = SingleLiveEvent<Any>()
    var keyword: String? = null

    /**
     * SearchResultAllListObserver appends through listLiveData.value?.addAll, which does nothing
     * while the value is null, so this setup runs before any result arrives.
     */
    init {
        BottomSheetUtils.clearLiveDataList(listLiveData)
    }
}
