package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * Generated equality covers only these constructor fields. id defaults to 0.
 */
data class HomeBasicPlanData(
    var headerTitle: String? = null,
    var title: String? = null,
    var deepLink: String? = null,
    var imgPath: String? = null,
    var id: Int = 0,
    var data: ArrayList<HomeSectionItem>? = null
) : HomeBaseData(HomeCode.BASIC_PLAN)
