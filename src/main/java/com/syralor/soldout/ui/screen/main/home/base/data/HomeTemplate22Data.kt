/*
 * Has the same fields as HomeTemplate16TypeCData, but passes 22 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem

data class HomeTemplate22Data(
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?,
    val itemList: ArrayList<Any>?
) : HomeBaseData(22)
