package com.syralor.soldout.ui.screen.productfilter.data

/**
 * Price section; type has no default, and selectedCustomPriceUnit may be null.
 */
data class ProductFilterPriceData(
    override var seq: Int,
    override var emptyText: String?,
    override var title: String?,
    override var type: ProductFilterType,
    override var selected: Boolean,
    override var list: ArrayList<*>?,
    var selectedCustomPriceUnit: ProductFilterPriceUnitData?
): ProductFilterBaseData()
