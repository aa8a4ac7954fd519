/*
 * Drop list product row, typed VIEW_TYPE_ITEM, wrapping one filtered section item.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

import com.syralor.soldout.domain.model.home.HomeDropListSectionItem

data class HomeDropItemData(
	var data : HomeDropListSectionItem? = null
) : HomeDropData(viewType = VIEW_TYPE_ITEM)
