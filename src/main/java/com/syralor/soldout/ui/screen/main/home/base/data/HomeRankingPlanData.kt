package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem

/**
 *@see [HomeCode.RANKING_PLAN]
 */
data class HomeRankingPlanData(
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?,
    val itemList: ArrayList<*>?,
) : HomeBaseData(
    HomeCode.RANKING_PLAN
)
