/*
 * Handles the reply to deleting one bid row. It logs an analytics event named for the tab's trade
 * side, then passes the row position and both ids to applyDeleteResult, which checks them against
 * the row again and posts on deleteResultEvent. Errors and failures post false.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class DeleteItemObserver(
    private val viewModel: HistoryListViewModel,
    private val index: Int,
    private val typeId: Int,
    private val itemId: Int?
) : BaseDisposableObserver<AmplitudeResponse>(viewModel) {

    override fun onSuccess(response: AmplitudeResponse?) {
        val eventName = if (viewModel.historyType == HistoryType.SELL) {
            "sell_bid_delete"
        } else {
            "purchase_bid_delete"
        }

        // The also block runs even when the response or its amplitudeInfo is null, so the event is
        // then tracked with null properties.
        response?.amplitudeInfo?.toEventProperties(eventName).also { properties ->
            AmplitudeManager.trackEvent(
                eventName,
                properties,
                AmplitudeManager.Session.Ended
            )
        }

        viewModel.applyDeleteResult(index, typeId, itemId)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.deleteResultEvent.postValue(false)
    }

    override fun onFailure() {
        viewModel.deleteResultEvent.postValue(false)
    }
}
