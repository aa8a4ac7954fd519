/*
 * Holds one mutable category ID, defaulting to 0.
 */
package com.syralor.soldout.ui.base

data class MarketProductPullUpEvent(
    var categoryID: Int = 0
)
