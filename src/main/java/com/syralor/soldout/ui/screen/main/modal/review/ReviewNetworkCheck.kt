/*
 * Shows the network error dialog for the review sheet, and does nothing if the sheet has no
 * context.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import com.syralor.soldout.utils.NetworkManager

internal class ReviewNetworkCheck(private val sheet: MainReviewSheet) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val context = sheet.context ?: return
        // A fresh NetworkManager is built on each call, and the Unit argument is ignored.
        val networkManager = NetworkManager(context)
        NetworkManager.showErrorDialog(networkManager, ReviewEmptyAction)
    }
}
