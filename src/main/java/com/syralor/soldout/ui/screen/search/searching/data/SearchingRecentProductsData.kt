package com.syralor.soldout.ui.screen.search.searching.data

import com.syralor.soldout.domain.model.common.ProductResponse

/** The member's recently viewed products, view type 2. */
class SearchingRecentProductsData(viewType: Int = 2) : SearchingBaseData(viewType) {
    var productList: ArrayList<ProductResponse>? = null
}
