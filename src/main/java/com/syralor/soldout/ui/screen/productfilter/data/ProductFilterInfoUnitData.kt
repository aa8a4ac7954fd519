/*
 * Wraps one ProductFilterInfoItem as an INFO_UNIT entry; isSelected is a constructor var, so
 * toggling it changes equals and hashCode results.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterInfoItem

data class ProductFilterInfoUnitData(
    override val seq: Int,
    override val subSeq: Int = -1,
    override val title: String? = null,
    override val type: ProductFilterType = ProductFilterType.INFO_UNIT,
    override var isSelected: Boolean = false,
    val data: ProductFilterInfoItem
): ProductFilterBaseData()
