package com.syralor.soldout.ui.screen.preowned.search.data

/**
 * Represents header data for the purchased section of preowned search results.
 *
 * @property headerTitle The title of the header.
 *
 * @param type Inherits type from [PreownedSearchBaseData], specifically set to [PreownedSearchType.TYPE_PURCHASED_HEADER].
 */
data class PreownedSearchPurchasedHeaderData(
    var headerTitle: String? = null,
    override val type: PreownedSearchType = PreownedSearchType.TYPE_PURCHASED_HEADER
) : PreownedSearchBaseData(type)
