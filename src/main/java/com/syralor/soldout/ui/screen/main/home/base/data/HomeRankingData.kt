package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeCategoryItem

/**
 *@see [HomeCode.RANKING]
 */
data class HomeRankingData(
    var title: String? = null,
    var sort: String? = null,
    val moreLink: String? = null,
    val tabType: Int? = null,
    var selectedTabPosition: Int = -1,
    var categories: ArrayList<HomeCategoryItem>? = null,
    var isRankingTabExisted: Boolean = false,
) : HomeBaseData(
    HomeCode.RANKING
)
