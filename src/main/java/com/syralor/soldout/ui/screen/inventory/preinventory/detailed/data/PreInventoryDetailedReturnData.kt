/*
 * Holds the return row, default section code 6: a status code and the return info, also reached
 * through the code and returnInfo aliases.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo

class PreInventoryDetailedReturnData(
    sectionCode: Int = 6,
) : PreInventoryDetailedData(sectionCode) {
    /**
     * Starts at 0 until set.
     */
    var statusCode: Int = 0
    var data: InventoryDetailedReturnInfo? = null

    /**
     * Rows match when statusCode and data both match, whatever the section.
     */
    // the view model and holders read these fields under these names
    var code: Int
        get() = statusCode
        set(value) { statusCode = value }
    var returnInfo: InventoryDetailedReturnInfo?
        get() = data
        set(value) { data = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedReturnData) return false
        if (statusCode != other.statusCode) return false
        if (data != other.data) return false
        return true
    }

    /**
     * statusCode times 31 plus the data hash, or 0 for null; statusCode 3 with null data gives 93,
     * and statusCode 0 with null data gives 0.
     */
    override fun hashCode(): Int {
        val result = statusCode.hashCode()
        return result * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String = "PreInventoryDetailedReturnData(statusCode=$statusCode, data=$data)"
}
