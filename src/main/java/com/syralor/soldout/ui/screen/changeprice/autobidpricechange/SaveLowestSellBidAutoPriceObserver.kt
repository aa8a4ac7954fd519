/*
 * Handles a successful save by logging an "option_button" click event with the save-complete
 * label, then passing the server message to handleCompletedAction.
 */
package com.syralor.soldout.ui.screen.changeprice.autobidpricechange

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class SaveLowestSellBidAutoPriceObserver(val viewModel: AutoBidPriceChangeViewModel) : BaseDisposableObserver<OneMsgResponse>(viewModel) {

    override fun onSuccess(t: OneMsgResponse?) {
        val obj = viewModel.appContext.getString(R.string.auto_bid_price_change_price_save_complete)
        viewModel.logButtonClickEvent("option_button", obj)
        viewModel.handleCompletedAction(t?.msg)
    }
}
