/*
 * Delete-dialog confirm handler: it logs an analytics event tagged with the area the item came
 * from, then asks the fragment to delete the item at the captured position and sets the activity
 * result to OK.
 */
package com.syralor.soldout.ui.screen.history.items

import android.app.Activity
import android.os.Bundle
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.trade.HistoryListItem
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment.Companion.requestDeleteItem

class DeleteDialogConfirm(
    private val fragment: HistoryListFragment,
    private val position: Int,
    private val item: HistoryListItem
) : () -> Unit {
    override fun invoke() {
        // Logging is skipped when the fragment has no context, but the deletion below still runs.
        fragment.context?.let {
            val manager = TrackingManager(it)
            val bundle = Bundle()
            // Fail type wins over list type: failType 1 or 2 picks its own label; otherwise the
            // list's history type picks buy or sell, so a BUY item with failType 2 logs the
            // 5-day-fail area.
            bundle.putString("area_name",
                if(item.failType == 1) {
                    fragment.getString(R.string.ga_event_trade_report_deleted_area_inspection_fail)
                } else if(item.failType == 2)  {
                    fragment.getString(R.string.ga_event_trade_report_deleted_area_5_day_fail)
                } else if(getListViewModel(fragment).historyType == HistoryType.BUY) {
                    fragment.getString(R.string.ga_event_trade_report_deleted_area_buy)
                } else {
                    fragment.getString(R.string.ga_event_trade_report_deleted_area_sell)
                }
            )
            manager.logEvent(bundle, "trade_bid_deleted")
        }

        // The delete request carries the item's product id and order option id along with its list
        // position.
        fragment.requestDeleteItem(position, item.productId, item.orderOptId)
        // Skipped without error when the fragment is detached from its activity.
        fragment.activity?.setResult(Activity.RESULT_OK)
    }
}
