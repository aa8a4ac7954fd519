/*
 * Names the price-change kinds that DeleteBidType maps to text resources.
 */
package com.syralor.soldout.ui.screen.changeprice.change.data

enum class ChangePriceType(code: String) {
    NORMAL("normal"),
    INVENTORY("inventory"),
    SECONDARY("secondary"),
    PREOWNED("preowned"),
    PREOWNED_CARE("preowned_care");

    companion object
}
