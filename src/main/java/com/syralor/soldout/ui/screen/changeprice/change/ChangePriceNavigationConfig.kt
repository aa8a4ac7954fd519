package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType

/** Where the change-price sheet goes next (ChangePriceViewModel.navigateEvent). */
sealed class ChangePriceNavigationConfig {
    /** The payment screen for [productId] (the bid being changed) at [selectedPrice]. */
    data class PushPaymentConfirm(
        val bidType: ChangePriceBidType,
        val productId: Int,
        val uninsuredQuantity: Int,
        val selectedPrice: Int,
    ) : ChangePriceNavigationConfig()

    /** The trade tab. */
    object PushWebview : ChangePriceNavigationConfig()

    /** The bid is still open: the sheet loads again. */
    object Reload : ChangePriceNavigationConfig()

    /** The payment used the bid up: the sheet closes. */
    object InspectedOfRemainingPurchases : ChangePriceNavigationConfig()
}
