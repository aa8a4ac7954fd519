package com.syralor.soldout.ui.screen.preowned.search.data

import com.syralor.soldout.domain.model.preowned.PreownedSearchItem

/**
 * Represents an item in the search results for preowned products.
 *
 * @property data Contains the information about the specific preowned search item.
 *
 * @param type Inherits type from [PreownedSearchBaseData], specifically set to [PreownedSearchType.TYPE_ITEM].
 */
data class PreownedSearchItemData(
    var data: PreownedSearchItem? = null,
    override val type: PreownedSearchType = PreownedSearchType.TYPE_ITEM
) : PreownedSearchBaseData(type)
