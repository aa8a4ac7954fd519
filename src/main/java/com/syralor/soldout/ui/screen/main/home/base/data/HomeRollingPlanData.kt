package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.ROLLING_PLAN]
 */
data class HomeRollingPlanData(
    var data: ArrayList<*>? = null
) : HomeBaseData(
    HomeCode.ROLLING_PLAN
)
