/*
 * Wraps one ProductFilterCategoryItem as a filter entry; ProductFilterBundle finds these entries
 * by data.id, and id 0 marks the all-categories entry whose timestamp it copies.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterCategoryItem

data class ProductFilterCategoryUnitData constructor(
    override val seq: Int = 0,
    override val subSeq: Int = 0,
    override val title: String?,
    override var type: ProductFilterType = ProductFilterType.CATEGORY_UNIT,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>? = null,
    val data: ProductFilterCategoryItem
) : ProductFilterBaseData()
