/*
 * Header row with a mutable title; equality and hash depend only on headerTitle, so headers built
 * with different view types but the same title compare equal.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

class PreInventorySearchHeaderData(viewType: Int) : PreInventorySearchBaseData(viewType) {

    var headerTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventorySearchHeaderData) return false
        return headerTitle == other.headerTitle
    }

    override fun hashCode(): Int = headerTitle?.hashCode() ?: 0

    override fun toString(): String = "PreInventorySearchHeaderData(headerTitle=$headerTitle)"
}
