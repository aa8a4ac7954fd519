package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.HOME_RANKING_PLAN_TAB_TITLE]
 */
data class HomeRankingPlanTabTitleData(
    val title: String?
) : HomeBaseData(
    HomeCode.HOME_RANKING_PLAN_TAB_TITLE
)
