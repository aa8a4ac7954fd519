/*
 * Handles the reply to a bid change for one row. It logs a sell or purchase change event, then
 * lets applyUpdateResponse swap, delete or reject the row, and then posts 1 on saleChangeEvent. On
 * an error or a failure it clears the row's progress flag and posts the row index on
 * changeFailedEvent.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.domain.model.trade.HistoryUpdateDataResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeInterface
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class SaleToChangeObserver(
    private val viewModel: HistoryListViewModel,
    private val index: Int,
    private val typeId: Int,
    private val itemId: Int?
) : BaseDisposableObserver<HistoryUpdateDataResponse>(viewModel) {

    override fun onSuccess(response: HistoryUpdateDataResponse?) {
        val eventName =
            if (viewModel.historyType == HistoryType.SELL) "sell_bid_change" else "purchase_bid_change"
        // The event is tracked even without properties, because also runs on the possibly null
        // result.
        response?.amplitudeInfo?.toEventProperties(eventName).also { properties ->
            AmplitudeInterface.trackWithDefaultSession(eventName, properties, AmplitudeManager.Session.Ended)
        }
        viewModel.applyUpdateResponse(index, response, typeId, itemId)
        viewModel.saleChangeEvent.postValue(1)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (viewModel.itemList.getOrNull(index) as? HistoryListItemData)?.isProgress = false
        viewModel.changeFailedEvent.postValue(index)
    }

    override fun onFailure() {
        (viewModel.itemList.getOrNull(index) as? HistoryListItemData)?.isProgress = false
        viewModel.changeFailedEvent.postValue(index)
    }
}
