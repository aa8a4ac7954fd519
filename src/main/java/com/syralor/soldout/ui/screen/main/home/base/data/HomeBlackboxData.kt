package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * A default-built instance has type BLACKBOX and every field null.
 */
data class HomeBlackboxData(
    var title: String? = null,
    var description: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<HomeSectionItem>? = null
) : HomeBaseData(HomeCode.BLACKBOX)
