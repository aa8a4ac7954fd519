package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/**
 *@see [HomeCode.PRODUCTS]
 */
data class HomeProductsData(
    var data: ArrayList<HomeSectionDataItem>? = null
) : HomeBaseData(
    HomeCode.PRODUCTS
)
