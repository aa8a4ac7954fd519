/*
 * Brand filter entry of type BRAND whose selection is held in a constructor property and which may
 * hold a nested list of entries.
 */
package com.syralor.soldout.ui.screen.productfilter.data

data class ProductFilterBrandData(
    override val seq: Int = -1,
    override val emptyText: String? = null,
    override val title: String? = null,
    override val type: ProductFilterType = ProductFilterType.BRAND,
    private var selected: Boolean = false,
    override var list: ArrayList<ProductFilterBaseData>? = null
) : ProductFilterBaseData(seq, emptyText = emptyText, type = type) {
    /**
     * Backed by the constructor property selected, so toggling it changes this data class's
     * equals, hashCode and copy results.
     */
    override var isSelected: Boolean
        get() = selected
        set(select) {
            selected = select
        }
}
