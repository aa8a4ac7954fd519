package com.syralor.soldout.ui.screen.trendreport.list

import android.app.Application
import com.syralor.soldout.domain.model.trendreport.TrendReportItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.utils.FavoriteUpdateManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One trend report tab's list (TrendReportListFragment): the tab's arguments, the rows the report observer builds,
 * the favourite and push-consent results, and the list's loading state.
 */
class TrendReportListViewModel(application: Application) : BaseViewModel(application) {
    enum class LoadingState { None, Shimmer, Loaded }

    var tabId: String = ""
    var tabName: String = ""
    var tabDescription: String = ""
    // The description row's label is the tab's description.
    val description get() = tabDescription

    val retryEvent get() = dialogEvent

    private val _loadingState = MutableStateFlow(LoadingState.None)
    val loadingState = _loadingState.asStateFlow()
    fun setLoadingState(state: LoadingState) { _loadingState.value = state }

    // Emitted by ReportObserver, collected by the screen as listData.
    val reportListFlow = MutableSharedFlow<List<TrendReportListData>>(replay = 1)
    val listData get() = reportListFlow

    val favoriteUpdateFlow = MutableSharedFlow<Pair<Int, FavoriteUpdateManager.FavoriteBroadcastData>>()
    val favoriteEvent get() = favoriteUpdateFlow

    val pushChangeMessageFlow = MutableSharedFlow<String?>()
    val toastMessage get() = pushChangeMessageFlow

    val requestReportObserver get() = ReportObserver(this).also { setLoadingState(LoadingState.Shimmer) }
    val requestPushChangeObserver get() = PushChangeObserver(this).also { addDisposable("pushChange", it) }
    fun requestFavoriteSizeAddedObserver(item: TrendReportItem, position: Int) =
        FavoriteSizeAddedObserver(this, item, position).also { addDisposable("favorite", it) }
}
