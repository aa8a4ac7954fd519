/*
 * Search row with a fixed view type of 99 and a mutable title; equality and hash use only the
 * title, so two rows with null titles are equal.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

class PreInventorySearchEmptyData : PreInventorySearchBaseData(viewType = 99) {

    var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventorySearchEmptyData) return false
        return title == other.title
    }

    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String = "PreInventorySearchEmptyData(title=$title)"
}
