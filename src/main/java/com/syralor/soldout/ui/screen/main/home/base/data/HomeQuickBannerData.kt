package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.QUICK_BANNER]
 */
data class HomeQuickBannerData(
    var isInit: Boolean = true,
    var data: ArrayList<*>? = null,
) : HomeBaseData(
    HomeCode.QUICK_BANNER
)
