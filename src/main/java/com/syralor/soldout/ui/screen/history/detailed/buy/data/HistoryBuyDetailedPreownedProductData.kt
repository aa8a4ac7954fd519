/*
 * Row that sets viewType to VIEW_TYPE_PREOWNED_PRODUCT in init and always carries a non-null
 * product.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryPreownedProduct

/**
 * 중고 상품 데이터
 */
class HistoryBuyDetailedPreownedProductData(
    val product: HistoryPreownedProduct,
) : HistoryBuyDetailedBaseData() {
    init {
        viewType = VIEW_TYPE_PREOWNED_PRODUCT
    }
}
