/*
 * View type 4 list item wrapping one optional, replaceable search-result product.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.data

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem

data class TradeItemsProductData(
    var productData: SearchResultProductInfoItem?,
) : TradeItemsBaseData(4)
