package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

/**
 * Posts the fetched immediate-sell info into the view model with postValue, since the fetch
 * observes on an io thread. A null response clears the earlier info.
 */
class ImmediatelySellInfoObserver(val viewModel: ChangePriceViewModel) :
        BaseDisposableObserver<ImmediatelySellOrderInfoResponse?>(viewModel) {

    override fun onSuccess(response: ImmediatelySellOrderInfoResponse?) {
        viewModel.immediatelySellInfo.postValue(response)
    }
}
