package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * Under equals, null data and an empty list are different values.
 */
data class HomeBrandData(
    var data: ArrayList<HomeSectionItem>? = null
) : HomeBaseData(HomeCode.BRAND)
