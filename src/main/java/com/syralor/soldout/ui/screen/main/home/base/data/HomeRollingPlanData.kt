package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/**
 *@see [HomeCode.ROLLING_PLAN]
 */
data class HomeRollingPlanData(
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(
    HomeCode.ROLLING_PLAN
)
