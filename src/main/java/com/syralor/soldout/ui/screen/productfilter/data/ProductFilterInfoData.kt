/*
 * Describes the INFO filter section, whose nullable list holds child ProductFilterBaseData
 * entries; emptyText and title must always be passed in.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterInfoData(
    override val seq: Int,
    override val subSeq: Int = -1,
    override val emptyText: String?,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.INFO,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>?
): ProductFilterBaseData()
