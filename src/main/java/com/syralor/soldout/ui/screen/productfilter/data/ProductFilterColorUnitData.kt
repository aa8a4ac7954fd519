/*
 * Wraps one ProductFilterColorItem as a COLOR_UNIT filter entry with no child list, using the base
 * class's no-argument constructor.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterColorItem

data class ProductFilterColorUnitData(
    override val seq: Int,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.COLOR_UNIT,
    override var isSelected: Boolean = false,
    val data: ProductFilterColorItem
): ProductFilterBaseData()
