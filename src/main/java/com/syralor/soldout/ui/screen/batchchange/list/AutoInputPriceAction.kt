/*
 * Logs the automatic price input event, tagged with an area name chosen by the current history
 * type, then either passes the refreshing value to ensureItemVisible with an
 * ApplyMinMaxPriceAutomaticallyAction callback or asks the view model to refresh prices.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.TrackingManager
import java.util.HashMap

internal class AutoInputPriceAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        val params = HashMap<String, String>()
        // Any other or null history type gives no area name, so the event is logged with an empty
        // parameter map.
        val areaName = when (activity.viewModel.historyType.value) {
            HistoryType.SALE_COMPLETE -> activity.getString(2131951734)
            HistoryType.FOR_SALE -> activity.getString(2131951736)
            HistoryType.SELLING -> activity.getString(2131951735)
            else -> null
        }
        areaName?.let { params["area_name"] = it }
        TrackingManager(activity).logEventWithParams("transaction_price_automatic_input", params)
        // Prices are refreshed only when the refreshing value is null.
        val data = activity.viewModel.refreshing.value
        if (data != null) {
            activity.ensureItemVisible(data, ApplyMinMaxPriceAutomaticallyAction(activity))
        } else {
            activity.viewModel.refreshPrices()
        }
    }
}
