/*
 * Wraps one ProductFilterSeasonItem as a SEASON_UNIT entry; like the price unit, it does not
 * override subSeq.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterSeasonItem

data class ProductFilterSeasonUnitData(
    override val seq: Int,
    override val title: String? = null,
    override val type: ProductFilterType = ProductFilterType.SEASON_UNIT,
    override var isSelected: Boolean = false,
    val data: ProductFilterSeasonItem
): ProductFilterBaseData()
