package com.syralor.soldout.ui.screen.preowned.search.data

import com.syralor.soldout.domain.model.preowned.PreownedSearchItem

/**
 * Represents an item in the purchased section of preowned search results.
 *
 * @property data Contains the information about the specific purchased preowned search item.
 *
 * @param type Inherits type from [PreownedSearchBaseData], specifically set to [PreownedSearchType.TYPE_PURCHASED_ITEM].
 */
data class PreownedSearchPurchasedItemData(
    var data: PreownedSearchItem? = null,
    override val type: PreownedSearchType = PreownedSearchType.TYPE_PURCHASED_ITEM
) : PreownedSearchBaseData(type){
}
