/*
 * Item row shaped like PreInventorySearchItemData but a separate class, so rows of the two classes
 * never compare equal even when they wrap the same item; viewType is ignored.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

import com.syralor.soldout.domain.model.inventory.PreInventorySearchItem

class PreInventorySearchPurchasedItemData(viewType: Int) : PreInventorySearchBaseData(viewType) {

    var item: PreInventorySearchItem? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventorySearchPurchasedItemData) return false
        return item == other.item
    }

    override fun hashCode(): Int = item?.hashCode() ?: 0

    override fun toString(): String = "PreInventorySearchPurchasedItemData(data=$item)"
}
