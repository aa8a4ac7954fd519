package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.RELEASE]
 */
data class HomeReleaseData(
    var title: String? = null,
    var sort: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<*>? = null,
) : HomeBaseData(
    HomeCode.RELEASE
)
