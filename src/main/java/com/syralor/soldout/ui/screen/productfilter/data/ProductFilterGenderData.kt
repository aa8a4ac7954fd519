/*
 * Gender filter group: subSeq defaults to -1, the child list has no default, and the base
 * no-argument constructor is used.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterGenderData(
    override val seq: Int,
    override val subSeq: Int = -1,
    override val emptyText: String?,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.GENDER,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>?
): ProductFilterBaseData()
