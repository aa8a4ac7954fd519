/*
 * Row model tagged HomeCode.BASIC_PLAN whose fields all default to null or 0, so it can be built
 * empty and filled in later.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

data class HomeBasicPlanData(
    var headerTitle: String? = null,
    var title: String? = null,
    var deepLink: String? = null,
    var imgPath: String? = null,
    var id: Int = 0,
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(HomeCode.BASIC_PLAN)
