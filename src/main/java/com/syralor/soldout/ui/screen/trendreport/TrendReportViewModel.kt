/*
 * Supplies the trend report screen's data: it loads the meta together with the report's push
 * setting, selects a tab, and turns on the free subscription. requestMeta combines two API calls.
 * ReportWithPushZip sets pushEnabled, and MetaObserver fills in the tabs and titles. refreshEvent
 * fires on completion, error or disposal. selectTab depends on the tabs that MetaObserver stores.
 */
package com.syralor.soldout.ui.screen.trendreport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.trendreport.TrendReportTab
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.data.api.trendreport.TrendReportApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.trendreport.TrendReportMeta
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TrendReportViewModel(application: Application) : BaseViewModel(application) {
    val reportTitle = MutableLiveData<String>()
    val tabTitle = MutableLiveData<String>()
    val reportDescription = MutableLiveData<String>()
    val pushEnabled = MutableLiveData(false)

    var selectedTabId: String = ""
    var tabs: List<TrendReportTab>? = null
    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")

    /**
     * This flow is public so that TrendReportOffsetListener can update it; readers use
     * appBarExpanded.
     */
    val _appBarExpanded = MutableStateFlow(true)
    val appBarExpanded = _appBarExpanded.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    val metaEvent = SingleLiveEvent<TrendReportMeta>()
    val refreshEvent = SingleLiveEvent<Any>()
    val subscriptionEvent = SingleLiveEvent<String>()
    val pushSettingEvent = SingleLiveEvent<Any>()

    fun selectTab(tabIndex: Int?) {
        // A null index selects the first tab. An index outside the list, or tabs that are still
        // null before the meta loads, leaves everything unchanged.
        val index = tabIndex ?: 0
        tabs?.getOrNull(index)?.let { tab ->
            selectedTabId = tab.id ?: ""
            tabTitle.postValue(tab.updateTime.orEmpty())
            // A missing tab id is stored as an empty string, both here and in selectedTabId.
            PreferenceUtils.putStringPreference(appContext, "TREND_REPORT_TAB_ID", tab.id ?: "")
        }
    }

    // Whether the shown list is at its top (pull-to-refresh works only then).
    fun setTopState(enabled: Boolean) { _loading.value = enabled }

    // The login flag's preferences, watched by the screen to reload on sign-in or sign-out.
    val loginPreference get() = preferences

    // The report's push setting (the free subscription) is read together with the meta.
    @Suppress("UNCHECKED_CAST")
    fun requestMeta() {
        val observer = MetaObserver(this)
        // Each source turns its error into MetaErrorFallback's code-0 response, so a failure on
        // one side does not stop the zip from emitting.
        Observable.zip(
            ApiService.getRetrofit().create(TrendReportApi::class.java).getTrendMeta()
                .map { it as BaseResponse<*> }.onErrorReturn(MetaErrorFallback),
            ApiService.getRetrofit().create(SettingApi::class.java).getPushSetting(PUSH_KEY)
                .map { it as BaseResponse<*> }.onErrorReturn(MetaErrorFallback),
            ReportWithPushZip(this),
        ).map { it as BaseResponse<TrendReportMeta?> }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { refreshEvent.refreshAsync() }
            .subscribe(observer)
        addDisposable("requestMeta", observer)
    }

    fun applyFreeSubscription() {
        val observer = FreeSubscriptionObserver(this)
        // Sets the single PUSH_KEY item to 1 and reports the server message through
        // FreeSubscriptionObserver. pushEnabled is not changed here; only the next requestMeta
        // updates it.
        ApiService.getRetrofit().create(SettingApi::class.java)
            .changePushSettings(PushChangeSettingBody(PUSH_KEY, arrayListOf(PushChangeSettingItem(PUSH_KEY, 1))))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        addDisposable("applyFreeSubscription", observer)
    }

    companion object {
        /**
         * This key is sent both when reading and when changing the report's push setting.
         */
        const val PUSH_KEY = "seller_report"
    }
}
