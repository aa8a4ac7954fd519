/*
 * Dismisses the loading indicator first, then shows the network error dialog with the no-op action
 * as its callback.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.utils.NetworkManager

class ChangePriceLoadingAction(
    private val activity: ChangePriceActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.dismissLoading()

        // Không có mạng - show dialog
        NetworkManager.showErrorDialog(NetworkManager(activity), ChangePriceNoOpAction)
    }

}
