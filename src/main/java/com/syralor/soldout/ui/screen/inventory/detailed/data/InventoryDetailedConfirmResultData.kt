/*
 * Holds one confirm result for the purchase-confirmation row. Equality and hash use only that
 * result, so two rows with different viewType values still compare equal.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult

/**
 * 구매 확정 상품 상태 정보
 */
class InventoryDetailedConfirmResultData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var data: InventoryDetailedConfirmResult? = null

    // the holder reads the result under this name
    val confirmResult: InventoryDetailedConfirmResult? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedConfirmResultData) return false
        return data == other.data
    }

    /**
     * A null result hashes to 0, which agrees with equals treating two null results as equal.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InventoryDetailedConfirmResultData(data=$data)"
}
