/*
 * Describes the SEASON filter section with all properties mutable; its list holds child
 * ProductFilterBaseData entries and may be null.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterSeasonData(
    override var seq: Int,
    override var emptyText: String?,
    override var title: String?,
    override var type: ProductFilterType = ProductFilterType.SEASON,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>?
): ProductFilterBaseData()
