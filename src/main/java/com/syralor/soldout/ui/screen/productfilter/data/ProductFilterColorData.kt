/*
 * Color filter group entry that defaults type to COLOR and passes seq, emptyText and type to the
 * ProductFilterBaseData constructor.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterColorData(
    override val seq: Int,
    override val emptyText: String?,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.COLOR,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>? = null
): ProductFilterBaseData(
    seq = seq,
    emptyText = emptyText,
    type = type
)
