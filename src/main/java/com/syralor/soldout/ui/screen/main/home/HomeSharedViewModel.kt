package com.syralor.soldout.ui.screen.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTabInitializeData
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager

/**
 * Shared by the main screen, the home screen and its tab pages (activity scope).
 */
class HomeSharedViewModel(application: Application) : ScrollViewModel(application) {

    /** True when the tab list has the ranking tab. */
    var isScrollRequested = false

    /** tabType of the tab to select on the next tab load; -1 keeps none. */
    val selectedTabIndex = MutableLiveData<Int>()

    /** Id of the selected tab; -1 while the tabs reload. */
    val currentTabId = MutableLiveData<Int>()

    /** One entry per tab page, in tab order: whether its list has loaded. */
    val tabList = MutableLiveData<ArrayList<HomeTabInitializeData>>()

    /** Id of the tab whose list goes back to its top. */
    val scrollToTopTabId = MutableLiveData<Int>()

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

    /** A tab is selected: currentTabId holds its id, not the -1 of a tab list reload. */
    val hasPendingTab: Boolean get() = (currentTabId.value ?: -1) != -1

    /**
     * The login header of the recommended row (HomeTemplate20Holder) as last read by refreshTabs:
     * shown, nickname, subtitle. The older exhibit tab rebinds that row when one of them changes.
     */
    val bannerVisible = MutableLiveData<Boolean>()
    val bannerText = MutableLiveData<String?>()
    val bannerSubText = MutableLiveData<String?>()

    /** Reads the login state into the banner values as the recommended row shows it ([status]: the asking tab's type). */
    fun refreshTabs(status: Int?) {
        val shown = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN") && !UserInfoManager.nickname.isNullOrEmpty()
        bannerVisible.value = shown
        bannerText.value = if (shown) UserInfoManager.nickname else null
        bannerSubText.value = appContext.getString(
            if (shown) R.string.home_recommended_exhibit_title_logged else R.string.home_recommended_exhibit_title_logout
        )
    }

    init {
        // Starts at -1, which is no tab type. tabList starts empty rather than null, so callers
        // can add to it directly.
        selectedTabIndex.value = -1
        tabList.value = arrayListOf()
    }
}
