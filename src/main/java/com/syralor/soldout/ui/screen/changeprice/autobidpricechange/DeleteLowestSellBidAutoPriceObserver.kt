/*
 * Handles a successful delete of the auto-price setting by logging an "exit" click event with the
 * delete label, then passing the server message to handleCompletedAction.
 */
package com.syralor.soldout.ui.screen.changeprice.autobidpricechange

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class DeleteLowestSellBidAutoPriceObserver(val viewModel: AutoBidPriceChangeViewModel) : BaseDisposableObserver<OneMsgResponse>(viewModel) {

    override fun onSuccess(t: OneMsgResponse?) {
        val obj = viewModel.appContext.getString(R.string.auto_bid_price_change_delete)
        viewModel.logButtonClickEvent("exit", obj)
        viewModel.handleCompletedAction(t?.msg)
    }
}
