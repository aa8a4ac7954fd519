package com.syralor.soldout.ui.screen.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTabInitializeData

/**
 * Shared by the main screen, the home screen and its tab pages (activity scope).
 */
class HomeSharedViewModel(application: Application) : ScrollViewModel(application) {

    /** True when the tab list has the ranking tab. */
    var isScrollRequested = false

    /** tabType of the tab to select on the next tab load; -1 keeps none. */
    val selectedTabIndex = MutableLiveData<Int>()

    /** Id of the selected tab; -1 while the tabs reload. */
    val tabName = MutableLiveData<Int>()

    /** One entry per tab page, in tab order: whether its list has loaded. */
    val tabList = MutableLiveData<ArrayList<HomeTabInitializeData>>()

    /** Id of the tab whose list goes back to its top. */
    val sortOption = MutableLiveData<Int>()

    /** A page's error dialog was confirmed: the home screen reloads its tabs. */
    val retryEvent = SingleLiveEvent<Unit>()

    /** Expands (true) or collapses the home app bar. */
    val refreshEvent = SingleLiveEvent<Boolean>()

    /** Selects the tab of this tabType. */
    val searchEvent = SingleLiveEvent<Int>()

    /** Selects the ranking tab. */
    val sortEvent = SingleLiveEvent<Unit>()

    /** 1 while the notification badge shows. */
    val filterState = MutableLiveData<Int>()

    /** True while a bottom sheet of the main screen is shown. */
    val isBottomSheetShown = MutableLiveData<Boolean>()

    init {
        // Starts at -1, which is no tab type. tabList starts empty rather than null, so callers
        // can add to it directly.
        selectedTabIndex.value = -1
        tabList.value = arrayListOf()
    }
}
