package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * Equality ignores type and compares only title, moreLink and data.
 */
data class HomeContentsData(
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<HomeSectionItem>? = null
) : HomeBaseData(HomeCode.CONTENTS)
