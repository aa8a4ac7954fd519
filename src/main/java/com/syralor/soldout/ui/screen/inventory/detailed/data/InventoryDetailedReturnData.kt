/*
 * Holds a status code and the return info for the return row. Equality and hash compare both and
 * ignore viewType. statusCode defaults to 0.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo

/**
 * 반환 정보
 */
class InventoryDetailedReturnData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var statusCode: Int = 0
    var data: InventoryDetailedReturnInfo? = null

    // the holder reads the return info under this name
    val returnInfo: InventoryDetailedReturnInfo? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedReturnData) return false
        return statusCode == other.statusCode && data == other.data
    }

    override fun hashCode(): Int {
        // Example: statusCode 2 with a null data gives 2 * 31 + 0 = 62.
        var result = statusCode.hashCode()
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "InventoryDetailedReturnData(statusCode=$statusCode, data=$data)"
}
