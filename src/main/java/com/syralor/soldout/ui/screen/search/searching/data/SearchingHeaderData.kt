package com.syralor.soldout.ui.screen.search.searching.data

/**
 * The header of an auto-complete section, view type 4: its title and, for the product section, the result tab it
 * leads to ([tabType], [headerId]) and its result count.
 */
data class SearchingHeaderData(
    var title: String? = null,
    var tabType: String? = null,
    var itemCount: Int = 0,
    var headerId: Int = 0,
) : SearchingBaseData(4)
