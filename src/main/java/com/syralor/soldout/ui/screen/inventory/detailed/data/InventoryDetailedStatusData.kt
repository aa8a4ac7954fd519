/*
 * Carries a status text and its description for one detailed inventory row, handing the view type
 * to InventoryDetailedData; both fields start null.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

class InventoryDetailedStatusData(
    viewType: Int
) : InventoryDetailedData(viewType) {

    var status: String? = null
    var description: String? = null

    // Equality covers only status and description
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedStatusData) return false
        if (status != other.status) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // Multiplies the status hash by 31 and adds the description hash, with a null field
        // counting as 0, so objects that are equal hash alike.
        return (status?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "InventoryDetailedStatusData(status=$status, description=$description)"
    }
}
