/*
 * Mutable holder for a title, a price string and an integer isCustody flag.
 */
package com.syralor.soldout.ui.screen.changeprice.change.data

data class ChangePriceData(
    var title: String? = null,
    var price: String? = null,
    var isCustody: Int = 0
)
