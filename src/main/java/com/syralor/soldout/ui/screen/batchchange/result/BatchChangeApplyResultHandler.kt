/*
 * Handles each apply reply in turn. On success it logs an analytics event, marks the matching list
 * row as selected and raises the success count. Every reply, success or not, advances the progress
 * bar by one step.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckListItem
import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyResponse
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeInterface
import kotlin.math.min

class BatchChangeApplyResultHandler(
    private val model: BatchChangeResultViewModel,
    private val list: ArrayList<BatchChangeCheckListItem>
) : (Pair<Int, BatchChangeApplyResponse?>) -> Unit {

    override fun invoke(pair: Pair<Int, BatchChangeApplyResponse?>) {
        val id = pair.first
        val response = pair.second

        // A null reply (as from the error fallback) or an unsuccessful one counts as not applied;
        // buildResultRows later lists every unselected row as failed.
        if (response?.isSuccess == true) {
            val requestEventName = if (model.dealType == HistoryType.SELL) "sell_bid_change" else "purchase_bid_change"
            object : AmplitudeInterface {}.trackWithDefaultSession(requestEventName, response.amplitudeInfo?.toEventProperties(requestEventName) ?: hashMapOf())

            // Elvis binds tighter than ==, so rows are matched against the reply's product id, or
            // against the request id when the reply has none.
            val targetListItem = model.listItems?.find {
                it.baseInfo?.productId == response.itemInfo?.productId ?: id
            }

            if (targetListItem != null) {
                targetListItem.selected = true
            }

            // Capped at the request list size, so repeated successes cannot push the count past
            // the number of items sent.
            model.loadingData?.let { loadingData ->
                loadingData.successCount = min(
                    loadingData.successCount + 1,
                    list.size
                )
            }
        }

        // Runs on failure too, so the bar moves once per request; false keeps it one below the
        // maximum.
        model.proceedProgress(false)
    }
}
