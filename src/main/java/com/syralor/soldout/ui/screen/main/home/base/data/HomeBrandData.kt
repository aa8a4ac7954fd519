/*
 * Row model tagged HomeCode.BRAND that carries only a nullable list of items.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

data class HomeBrandData(
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(HomeCode.BRAND)
