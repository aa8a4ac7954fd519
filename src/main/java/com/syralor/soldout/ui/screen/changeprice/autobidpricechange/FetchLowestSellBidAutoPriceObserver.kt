/*
 * Applies the fetched auto lowest-ask setting to the view model. It stores the analytics info and
 * description, pre-fills the price field, and copies the price limits. It then recomputes the
 * in-range flag, logs a screen view, and finally marks loading as finished.
 */
package com.syralor.soldout.ui.screen.changeprice.autobidpricechange

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.syralor.soldout.domain.model.autobidpricechange.LowestSellBidAutoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager

class

FetchLowestSellBidAutoPriceObserver(
    val viewModel: AutoBidPriceChangeViewModel
) : BaseDisposableObserver<LowestSellBidAutoResponse>(viewModel) {

    override fun onSuccess(t: LowestSellBidAutoResponse?) {
        viewModel._amplitudeInfo.value = t?.amplitudeInfo

        val minPrice = t?.lowestSellBidAutoPrice ?: 0L
        // A missing or non-positive saved price leaves the field empty instead of showing "0"; the
        // caret goes to the end of the text.
        val defaultPrice = if (minPrice > 0L) minPrice.toString() else ""

        viewModel._priceInput.value = TextFieldValue(
            text = defaultPrice,
            selection = TextRange(defaultPrice.length)
        )

        viewModel._description.value = t?.description

        // Falls back to 2,100,000,000 when the response or its price is null, so input is still
        // capped.
        viewModel.maxPrice = t?.price ?: 2_100_000_000L
        viewModel.minPrice = t?.limitMinPrice ?: 0L
        viewModel.savedPrice = t?.unitPrice ?: 0L
        // Must come after the price field and maxPrice are set, because it reads both.
        viewModel.setPriceInRange()

        val previousScreenName = ScreenNameManager.getLatestScreenName()?.screenName
        // Reads back the value stored at the top of this method, so it can be null if the response
        // carried no info.
        val amplitudeInfo = viewModel.amplitudeInfo.value

        AmplitudeManager.logScreenView(
            screenName = "order_list_bid_auto",
            beforeScreenName = previousScreenName,
            properties = mapOf(
                "brand_id" to amplitudeInfo?.brandId,
                "brand_name" to amplitudeInfo?.brandDisplayName,
                "product_id" to amplitudeInfo?.itemId,
                "product_name" to amplitudeInfo?.itemName,
                "product_type" to AmplitudeManager.getProductType(amplitudeInfo?.productType ?: 0),
                "category_name" to amplitudeInfo?.categoryName
            )
        )

        // Flipped last, so the screen leaves its loading state only after every field above has
        // been filled.
        viewModel._isLoaded.value = true
        viewModel._isLoading.value = false
    }
}
