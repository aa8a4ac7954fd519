/*
 * Handles the result of a push-setting change: a null or empty message opens the OS notification
 * setting sheet, while any other message is shown as a toast and a list update is scheduled.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import android.os.Handler
import android.os.Looper
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet

internal class SearchResultGoodsPushChangeEventObserver(private val fragment: SearchResultGoodsFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.apply {
            dismissLoading()
            if (message.isNullOrEmpty()) {
                showOSNotificationSettingSheet()
            } else {
                val sizeSheet = parentFragmentManager.findFragmentByTag("searchResultGoodsSizeSheet")
                // If the size sheet with this tag is showing, the toast goes to that sheet;
                // otherwise the fragment shows its own toast.
                if (sizeSheet != null && sizeSheet.isVisible) (parentFragmentManager.findFragmentByTag(
                    "searchResultGoodsSizeSheet") as? SearchResultGoodsSizeSheet)?.showToast(
                    message)
                else showCustomToast(message)

                // Runs on the main looper after 1000 ms with argument 1, while the first-page load
                // posts the same runnable with 0.
                Handler(Looper.getMainLooper()).postDelayed(SearchResultGoodsUpdateRunnable(this, 1),
                                                            1000L)
            }
        }
    }
}
