package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/**
 *@see [HomeCode.RELEASE]
 */
data class HomeReleaseData(
    var title: String? = null,
    var sort: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<HomeSectionDataItem>? = null,
) : HomeBaseData(
    HomeCode.RELEASE
)
