package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/**
 *@see [HomeCode.UPCOMING]
 */
data class HomeUpcomingData(
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(
    HomeCode.UPCOMING
)
