/*
 * Wraps a display-group item with its optional exhibition title and untyped item list, and passes
 * 164 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem

data class HomeTemplate16TypeCData(
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?,
    val itemList: ArrayList<Any>?
) : HomeBaseData(164)
