package com.syralor.soldout.ui.screen.history.items

import android.app.Application
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/**
 * currentType starts as INVENTORY; params and historyItems are mutated in place, never replaced.
 */
class HistoryViewModel(application: Application) : BaseViewModel(application) {
    var currentType: HistoryType = HistoryType.INVENTORY
    var tabKey: String? = null
    val params: HashMap<String, String> = HashMap()
    val historyItems: ArrayList<Any> = ArrayList()
    /**
     * A SingleLiveEvent, so each history response is handled once, not replayed.
     */
    val historyResult = SingleLiveEvent<HistoryResponse>()
}
