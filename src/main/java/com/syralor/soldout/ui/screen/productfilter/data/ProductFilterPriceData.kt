/*
 * Describes the PRICE filter section with every property mutable; selectedCustomPriceUnit defaults
 * to null and can later hold the chosen custom price unit.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterPriceData(
    override var seq: Int,
    override var emptyText: String?,
    override var title: String?,
    override var type: ProductFilterType = ProductFilterType.PRICE,
    override var isSelected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>?,
    var selectedCustomPriceUnit: ProductFilterPriceUnitData? = null
): ProductFilterBaseData()
