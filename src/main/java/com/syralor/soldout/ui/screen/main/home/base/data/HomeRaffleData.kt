package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/**
 *@see [HomeCode.RAFFLE]
 */
data class HomeRaffleData(
    var title: String? = null,
    var moreLink: String? = null,
    var brandColor: String? = null,
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(
    HomeCode.RAFFLE
)
