/*
 * Single brand option of type BRAND_UNIT wrapping a ProductFilterBrandItem, with a display title
 * and an optional searchBrand.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterBrandItem

data class ProductFilterBrandUnitData(
    override val seq: Int,
    override val title: String?,
    override val type: ProductFilterType = ProductFilterType.BRAND_UNIT,
    private var selected: Boolean = false,
    val displayTitle: String?,
    val data: ProductFilterBrandItem,
    var searchBrand: String? = null
) : ProductFilterBaseData() {
    /**
     * Stored in the constructor property selected, so equal entries must also match in selection;
     * the superclass is built with defaults, but the overrides return this class's values.
     */
    override var isSelected: Boolean
        get() = selected
        set(select) {
            selected = select
        }
}
