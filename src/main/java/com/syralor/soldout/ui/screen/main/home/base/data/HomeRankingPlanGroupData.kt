package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem

/**
 *@see [HomeCode.RANKING_PLAN_GROUP]
 */
data class HomeRankingPlanGroupData(
    val totalCount: Int,
    val item: HomePromotionPlanGroupItem
) : HomeBaseData(
    HomeCode.RANKING_PLAN_GROUP
)
