package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.RANKING]
 */
data class HomeRankingData(
    var title: String? = null,
    var sort: String? = null,
    val moreLink: String? = null,
    val tabType: Int? = null,
    var selectedTabPosition: Int = -1,
    var categories: ArrayList<*>? = null,
    var isRankingTabExisted: Boolean = false,
) : HomeBaseData(
    HomeCode.RANKING
)
