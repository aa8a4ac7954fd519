/*
 * Reads the pull-up info response on the io scheduler and spreads it into PreownedPullUpViewModel.
 * Price bounds are set directly on plain fields, the rest goes through postValue, and infoLoaded
 * fires last.
 */
package com.syralor.soldout.ui.screen.preowned.pullup

import com.syralor.soldout.domain.model.preowned.PreownedPullUpInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData

internal class RequestInfoObserver constructor(private val viewModel: PreownedPullUpViewModel) :
    BaseDisposableObserver<PreownedPullUpInfoResponse>(viewModel) {

    override fun onSuccess(response: PreownedPullUpInfoResponse?) {
        // Missing bounds fall back to 2,100,000,000 and 10,000; updateInputPrice caps typed prices
        // at maxPrice.
        viewModel.maxPrice = response?.maxInputablePrice ?: 2100000000
        viewModel.minPrice = response?.minInputablePrice ?: 10000
        viewModel.pullUpRate.postValue(response?.minBidUnit)
        viewModel.infoStatus.postValue(response?.pullUpInfo)
        viewModel.infoDescription.postValue(response?.productInfo)
        // Drops zero decrements and turns a missing list into an empty one; for example, [0, 1000,
        // 5000] posts [1000, 5000].
        viewModel.selectedPrices.postValue(response?.productPullUpDecrementPrice?.filter { it != 0 }?.let { ArrayList(it) }
            ?: arrayListOf())
        // A missing priceInfo posts nothing, leaving priceChangeItems unchanged.
        response?.priceInfo?.map {
            ChangePriceData().apply {
                title = it.title
                price = it.description
            }
        }?.let {
            viewModel.priceChangeItems.postValue(ArrayList(it))
        }
        viewModel.infoLoaded.refreshAsync()
    }
}
