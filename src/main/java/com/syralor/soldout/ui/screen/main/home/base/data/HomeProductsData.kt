package com.syralor.soldout.ui.screen.main.home.base.data

/**
 *@see [HomeCode.PRODUCTS]
 */
data class HomeProductsData(
    var data: ArrayList<*>? = null
) : HomeBaseData(
    HomeCode.PRODUCTS
)
