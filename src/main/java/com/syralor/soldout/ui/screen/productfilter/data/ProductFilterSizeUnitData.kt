/*
 * Holds one size-unit row of the product filter, with the shared seq, subSeq, title and selection
 * fields plus the ProductFilterSizeItem it wraps.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterSizeItem

data class ProductFilterSizeUnitData(
    override val seq: Int,
    override val subSeq: Int,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.SIZE_UNIT,
    override var isSelected: Boolean = false,
    val data: ProductFilterSizeItem,
    val id: Int? = null,
) : ProductFilterBaseData()
