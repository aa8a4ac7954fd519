package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.UPCOMING]
 */
data class HomeUpcomingData(
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<*>? = null
) : HomeBaseData(
    HomeCode.UPCOMING
)
