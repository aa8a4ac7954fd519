/*
 * Holds the header info for the top row. equals and hashCode compare only data and ignore
 * viewType, so rows with equal header info are equal even when their types differ.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedHeaderInfo

/**
 * 헤더 정보
 */
class InventoryDetailedHeaderData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var data: InventoryDetailedHeaderInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedHeaderData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InventoryDetailedHeaderData(data=$data)"
}
