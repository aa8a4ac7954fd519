/*
 * Holds one payment list for the storage-centre row. Equality and hash use only that list, so two
 * rows with different viewType values still compare equal.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedPaymentList

/**
 * 보관 센터 정보
 */
class InventoryDetailedCenterInfoData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var data: InventoryDetailedPaymentList? = null

    // the holder reads the payment list under this name
    val paymentList: InventoryDetailedPaymentList? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedCenterInfoData) return false
        return data == other.data
    }

    /**
     * A null list hashes to 0, which agrees with equals treating two null lists as equal.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InventoryDetailedCenterInfoData(data=$data)"
}
