/*
 * Pairs a promotion-plan item with a required total count and passes 23 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem

data class HomeTemplate23ProductData(
    val totalCount: Int,
    val item: HomePromotionPlanGroupItem
) : HomeBaseData(23)
