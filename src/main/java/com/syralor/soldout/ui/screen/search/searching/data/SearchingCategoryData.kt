/*
 * Carries one auto-complete category and the keyword it answers; both start null and are set after
 * construction.
 */
package com.syralor.soldout.ui.screen.search.searching.data

import com.syralor.soldout.domain.model.common.SearchingAutoCompleteCategoryInfoItem

/** An auto-complete category shortcut, view type 7. */
class SearchingCategoryData(viewType: Int = 7) : SearchingBaseData(viewType) {
    var categoryItem: SearchingAutoCompleteCategoryInfoItem? = null
    var searchingKeyword: String? = null
}
