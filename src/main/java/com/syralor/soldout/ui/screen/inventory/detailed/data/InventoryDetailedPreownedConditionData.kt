/*
 * Stores an untyped list for the pre-owned condition row and exposes only its condition items.
 * Equality uses that raw list and ignores viewType.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

class InventoryDetailedPreownedConditionData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    /**
     * Example: the list [conditionItem, "x"] makes conditions return one item. Each read of
     * conditions builds a new filtered list.
     */
    var data: ArrayList<*>? = null

    // the holder reads the conditions under this name
    val conditions: List<com.syralor.soldout.domain.model.trade.PreownedProductConditionItem>?
        get() = data?.filterIsInstance<com.syralor.soldout.domain.model.trade.PreownedProductConditionItem>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedPreownedConditionData) return false
        // List equality compares elements in order, so the same items in a different order make
        // the rows unequal.
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InventoryDetailedPreownedConditionData(data=$data)"
}
