/*
 * Reports a size sheet result message and then closes the sheet. Loading is hidden first, and a
 * null or empty message goes to handleEmptyMessage. Otherwise the message shows in the size sheet
 * if it is visible, or as a fragment toast if not. After 1000 ms the sheet, if it is still found
 * by its tag, is dismissed.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.os.Handler
import android.os.Looper
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet

internal class SizeSheetMessageHandler(
    private val fragment: HomeGnbExhibitFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.dismissLoading()
        if (message.isNullOrEmpty()) {
            HomeGnbExhibitFragment.handleEmptyMessage(fragment)
            return
        }
        val sheetByTag = fragment.parentFragmentManager.findFragmentByTag(fragment.sizeSheetTag)
        if (sheetByTag?.isVisible == true) {
            val bottomSheet = fragment.parentFragmentManager.findFragmentByTag(fragment.sizeSheetTag)
            (bottomSheet as? SearchResultGoodsSizeSheet)?.showToast(message)
        } else {
            fragment.showCustomToast(message)
        }
        val dismissTimer = Handler(Looper.getMainLooper())
        dismissTimer.postDelayed({
            // The fragment may be gone once the delay ends, and parentFragmentManager throws when
            // the fragment is not added.
            if (!fragment.isAdded) return@postDelayed
            val bottomSheet = fragment.parentFragmentManager.findFragmentByTag(fragment.sizeSheetTag)
            (bottomSheet as? SearchResultGoodsSizeSheet)?.dismiss()
        }, 1000)
    }
}
