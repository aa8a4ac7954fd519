/*
 * Handles the result of a push-message request. A null or empty result opens the OS notification
 * setting sheet and nothing else. Any text is shown as a toast, and UI task 0 is posted to the
 * main looper one second later.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.os.Handler
import android.os.Looper
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet

class TradeItemsPushMessageObserver(private val fragment: TradeItemsFragment) : Function1<String?, Unit> {
    override fun invoke(result: String?) {
        fragment.dismissLoading()

        if (result.isNullOrEmpty()) {
            fragment.showOSNotificationSettingSheet()
        } else {
            // When the sheet tagged tradeItemsSizeSheet is visible, the toast goes to that sheet;
            // a visible sheet of another type leaves no toast at all.
            if ((fragment.parentFragmentManager.findFragmentByTag("tradeItemsSizeSheet")?.isVisible) == true) {
                (fragment.parentFragmentManager.findFragmentByTag("tradeItemsSizeSheet") as? SearchResultGoodsSizeSheet)?.showToast(
                    result)
            } else {
                fragment.showCustomToast(result)
            }

            // Posted only on the non-empty branch, 1000 ms after the toast.
            Handler(Looper.getMainLooper()).postDelayed(TradeItemsUiTask(fragment, 0), 1000)
        }
    }
}
