/*
 * Header row kept as its own class: equals rejects any other type, so it never equals a
 * PreInventorySearchHeaderData with the same title, and viewType is not compared.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

class PreInventorySearchPurchasedHeaderData(viewType: Int) : PreInventorySearchBaseData(viewType) {

    var headerTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventorySearchPurchasedHeaderData) return false
        return headerTitle == other.headerTitle
    }

    override fun hashCode(): Int = headerTitle?.hashCode() ?: 0

    override fun toString(): String = "PreInventorySearchPurchasedHeaderData(headerTitle=$headerTitle)"
}
