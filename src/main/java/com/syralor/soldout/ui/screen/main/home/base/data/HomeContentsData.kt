/*
 * Row model tagged HomeCode.CONTENTS with a nullable title, more link and item list.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

data class HomeContentsData(
    var title: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(HomeCode.CONTENTS)
