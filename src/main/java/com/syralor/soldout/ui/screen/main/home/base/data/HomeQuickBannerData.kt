package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/**
 *@see [HomeCode.QUICK_BANNER]
 */
data class HomeQuickBannerData(
    var isInit: Boolean = true,
    var data: ArrayList<HomeSectionDataItem>? = null,
) : HomeBaseData(
    HomeCode.QUICK_BANNER
)
