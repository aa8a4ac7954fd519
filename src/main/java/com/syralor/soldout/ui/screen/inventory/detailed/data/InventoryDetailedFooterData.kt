/*
 * Holds one inquiry for the footer row. Equality and hash use only that inquiry, so two rows with
 * different viewType values still compare equal.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedInquiry

/**
 * 문의
 */
class InventoryDetailedFooterData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var data: InventoryDetailedInquiry? = null

    // the holder reads the inquiry under this name
    val inquiry: InventoryDetailedInquiry? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedFooterData) return false
        return data == other.data
    }

    /**
     * A null inquiry hashes to 0, which agrees with equals on two null inquiries.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InventoryDetailedFooterData(data=$data)"
}
