/*
 * Holds one black box list row: a view type, EMPTY by default, and the item, footer or empty-title
 * payload.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox.data

import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.domain.model.home.HomeBlackBoxListSectionItem

data class HomeBlackBoxData(
	var type : HomeBlackBoxViewType = HomeBlackBoxViewType.EMPTY,
	var data : HomeBlackBoxListSectionItem? = null,
	var footerData : BaseFooter? = null,
	var emptyTitle : String? = null,
)
