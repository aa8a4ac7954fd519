package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.SNAP]
 */
data class HomeSnapData(
    val title: String?,
    val moreLink: String?,
    val list: List<*>,
) : HomeBaseData(
    HomeCode.SNAP
)
