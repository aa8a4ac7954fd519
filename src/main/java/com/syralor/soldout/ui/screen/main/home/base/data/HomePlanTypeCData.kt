/*
 * Like the other plan types, but it also carries a nullable item list, and data-class equality
 * compares all three fields.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem

data class HomePlanTypeCData(
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?,
    val itemList: ArrayList<HomeDisplayGroupItemListItem>?,
) : HomeBaseData(HomeCode.HOME_PLAN_TYPE_C)
