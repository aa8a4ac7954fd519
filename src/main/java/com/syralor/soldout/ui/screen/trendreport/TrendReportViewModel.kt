package com.syralor.soldout.ui.screen.trendreport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.trendreport.TrendReportTab
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TrendReportViewModel(application: Application) : BaseViewModel(application) {
    val reportTitle = MutableLiveData<String>()
    val tabTitle = MutableLiveData<String>()
    val reportDescription = MutableLiveData<String>()
    val pushEnabled = MutableLiveData(false)

    var selectedTabId: String = ""
    var tabs: List<TrendReportTab>? = null
    /**
     * Read once at construction. A later login change is not seen unless this is reassigned.
     */
    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")

    /**
     * Public and mutable so TrendReportOffsetListener can update it. Other readers use
     * appBarExpanded.
     */
    val _appBarExpanded = MutableStateFlow(true)
    val appBarExpanded = _appBarExpanded.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    val metaEvent = SingleLiveEvent<Any>()
    val refreshEvent = SingleLiveEvent<Any>()
    val subscriptionEvent = SingleLiveEvent<Any>()
    val pushSettingEvent = SingleLiveEvent<Any>()

    fun selectTab(tabIndex: Int?) {
        // A null index means the first tab. A null tab list or out-of-range index leaves the state
        // unchanged.
        val index = tabIndex ?: 0
        tabs?.getOrNull(index)?.let { tab ->
            selectedTabId = tab.id ?: ""
            // tabTitle holds the tab's update time, or empty if it is missing.
            tabTitle.postValue(tab.updateTime.orEmpty())
            PreferenceUtils.putStringPreference(appContext, "TREND_REPORT_TAB_ID", tab.id ?: "")
        }
    }
}
