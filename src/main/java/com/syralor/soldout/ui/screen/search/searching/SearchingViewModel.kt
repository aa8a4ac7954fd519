package com.syralor.soldout.ui.screen.search.searching

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData

class SearchingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The list starts as whatever BottomSheetUtils.clearLiveDataList leaves. Observers then
     * replace it whole with postValue.
     */
    val resultItems = MutableLiveData<ArrayList<SearchingBaseData>>().apply {
        BottomSheetUtils.clearLiveDataList(this)
    }

    /**
     * RequestAutoCompleteObserver posts true after its list, and RequestSearchMainObserver posts
     * false.
     */
    val isLoading = SingleLiveEvent<Boolean>()
    val messageEvent = SingleLiveEvent<String>()

    var isSearchActive: Boolean = false
}
