package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.RAFFLE]
 */
data class HomeRaffleData(
    var title: String? = null,
    var moreLink: String? = null,
    var brandColor: String? = null,
    var data: ArrayList<*>? = null
) : HomeBaseData(
    HomeCode.RAFFLE
)
