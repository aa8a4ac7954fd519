/*
 * Holds the state of the trade history screen (trade type, tab key and extra filter params) and
 * loads the first page through the history API. The answer reaches observers via historyResult,
 * which HistoryTradeObserver sets.
 */
package com.syralor.soldout.ui.screen.history.items

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.base.HistoryExtensions
import io.reactivex.schedulers.Schedulers

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    var currentType: HistoryType = HistoryType.INVENTORY
    var tabKey: String? = null
    /**
     * Extra query fields; entries with empty values are dropped when the request is built.
     */
    val params: HashMap<String, String> = HashMap()
    val historyItems: ArrayList<Any> = ArrayList()
    val historyResult = SingleLiveEvent<HistoryResponse>()

    /**
     * The first page of the current trade type and tab, with the filters the screen was opened
     * with; the summary in the answer makes the tabs.
     */
    fun requestHistoryTrade() {
        // Registered under a fixed key, with both subscribe and observe on IO threads.
        addDisposable(
            "KEY_REQUEST_HISTORY_TRADE",
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .fetchTradeHistoryList(HistoryExtensions.buildParams(currentType.key, tabKey, 1, null, params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(HistoryTradeObserver(this))
        )
    }
}
