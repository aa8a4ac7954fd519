package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupPreownedItem

/**
 *@see [HomeCode.PREOWNED_PLAN_GROUP]
 */
data class HomePreownedPlanGroupData(
    val item: HomePromotionPlanGroupPreownedItem
) : HomeBaseData(
    HomeCode.PREOWNED_PLAN_GROUP
)
