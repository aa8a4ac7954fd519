/*
 * Posts the fetched immediate-buy info into the view model with postValue, since the fetch
 * observes on an io thread. A null response clears the earlier info.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ImmediatelyBuyInfoObserver(val viewModel: ChangePriceViewModel) :
        BaseDisposableObserver<ImmediatelyBuyOrderInfoResponse?>(viewModel) {

    override fun onSuccess(response: ImmediatelyBuyOrderInfoResponse?) {
        viewModel.immediatelyBuyInfo.postValue(response)
    }
}
