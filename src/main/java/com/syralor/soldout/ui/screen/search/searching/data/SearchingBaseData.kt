package com.syralor.soldout.ui.screen.search.searching.data

/**
 * One row of the searching list (SearchingAdapter). [viewType] picks the row's holder: 1 recent words,
 * 2 recently viewed products, 3 popular keywords, 4 a section header, 5 an auto-complete keyword,
 * 6 an auto-complete product, 7 an auto-complete category, any other the empty result.
 */
open class SearchingBaseData(val viewType: Int)
