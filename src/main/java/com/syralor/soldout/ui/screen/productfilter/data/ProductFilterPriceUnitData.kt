/*
 * Wraps one ProductFilterPriceItem as a PRICE_UNIT entry; unlike the gender, info and season
 * units, its title has no default.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterPriceItem

data class ProductFilterPriceUnitData(
    override val seq: Int,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.PRICE_UNIT,
    override var isSelected: Boolean = false,
    val data: ProductFilterPriceItem
): ProductFilterBaseData()
