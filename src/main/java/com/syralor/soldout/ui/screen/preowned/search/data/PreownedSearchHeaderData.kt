package com.syralor.soldout.ui.screen.preowned.search.data

/**
 * Represents header data for preowned search results.
 *
 * @property headerTitle The title of the header.
 *
 * @param type Inherits type from [PreownedSearchBaseData], specifically set to [PreownedSearchType.TYPE_HEADER].
 */
data class PreownedSearchHeaderData(
    var headerTitle: String? = null,
    override val type: PreownedSearchType = PreownedSearchType.TYPE_HEADER
) : PreownedSearchBaseData(type)
