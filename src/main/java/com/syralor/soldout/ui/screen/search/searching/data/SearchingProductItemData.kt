package com.syralor.soldout.ui.screen.search.searching.data

import com.syralor.soldout.domain.model.common.SearchingAutoCompleteProductInfoItem

/** An auto-complete product, view type 6; [position] is its index within the product section. */
class SearchingProductItemData(viewType: Int = 6) : SearchingBaseData(viewType) {
    var productInfo: SearchingAutoCompleteProductInfoItem? = null
    var searchingKeyword: String? = null
    var position: Int = 0
    var topMargin: Int = 0
    /** 1 leaves space under the row; the section's last row gets 0. */
    var isBottomSpaceShown: Int = 1
}
