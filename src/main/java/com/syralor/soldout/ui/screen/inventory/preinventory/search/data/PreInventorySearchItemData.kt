/*
 * Search result row wrapping a nullable PreInventorySearchItem that is set after construction;
 * equality is decided by the item's own equals and ignores viewType.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

import com.syralor.soldout.domain.model.inventory.PreInventorySearchItem

class PreInventorySearchItemData(viewType: Int) : PreInventorySearchBaseData(viewType) {

    var item: PreInventorySearchItem? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventorySearchItemData) return false
        return item == other.item
    }

    /**
     * A null item hashes to 0, which keeps two rows with no item equal and with equal hashes.
     */
    override fun hashCode(): Int = item?.hashCode() ?: 0

    override fun toString(): String = "PreInventorySearchItemData(data=$item)"
}
