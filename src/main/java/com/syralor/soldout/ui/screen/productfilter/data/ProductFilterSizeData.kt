/*
 * Describes the SIZE filter section; seq, title and emptyText are fixed once built, while
 * isSelected and the nullable child list can change.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterSizeData(
    override val seq: Int,
    override val subSeq: Int = -1,
    override val emptyText: String?,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.SIZE,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>?
): ProductFilterBaseData()
