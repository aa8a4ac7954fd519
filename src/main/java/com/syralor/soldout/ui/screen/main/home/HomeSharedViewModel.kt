package com.syralor.soldout.ui.screen.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.home.HomeTabListItem
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class HomeSharedViewModel(application: Application) : ScrollViewModel(application) {

    var isScrollRequested = false

    val selectedTabIndex = MutableLiveData<Int>()
    val tabName = MutableLiveData<String?>()
    val tabList = MutableLiveData<ArrayList<HomeTabListItem>?>()
    val sortOption = MutableLiveData<SortOption?>()

    val tabSelectEvent = SingleLiveEvent<Int>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val searchEvent = SingleLiveEvent<Unit>()
    val sortEvent = SingleLiveEvent<Unit>()
    val filterState = MutableLiveData<FilterState?>()
    val scrollPositionEvent = SingleLiveEvent<Int>(0)

    init {
        // Starts at -1, which is no valid tab index. tabList starts empty rather than null, so
        // callers can add to it directly.
        selectedTabIndex.value = -1
        tabList.value = arrayListOf()
    }
}
