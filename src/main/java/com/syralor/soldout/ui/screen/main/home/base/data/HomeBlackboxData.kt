/*
 * Row model tagged HomeCode.BLACKBOX with a nullable title, description, more link and item list.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

data class HomeBlackboxData(
    var title: String? = null,
    var description: String? = null,
    var moreLink: String? = null,
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(HomeCode.BLACKBOX)
