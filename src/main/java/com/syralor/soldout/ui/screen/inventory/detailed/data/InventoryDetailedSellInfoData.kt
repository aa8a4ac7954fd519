/*
 * Collects what the seller and order row needs: order info, account info, an inventory status
 * code, point notices, cash-receipt entries and care info. orderInfo and accountInfo are read-only
 * aliases over data and accountData. Equality and hash cover all six stored fields but not
 * viewType.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo
import com.syralor.soldout.domain.model.inventory.InventoryDetailedAccountInfo
import com.syralor.soldout.domain.model.inventory.InventoryDetailedOrderInfo

/**
 * 판매자 / 주문 정보
 */
class InventoryDetailedSellInfoData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var data: InventoryDetailedOrderInfo? = null
    var accountData: InventoryDetailedAccountInfo? = null
    var inventoryStatusCode: Int = 0 // 상품 처리 상태 코드
    var pointNotice: ArrayList<String>? = null // 적립 정보
    var cashReceiptData: ArrayList<com.syralor.soldout.domain.model.home.BaseFooterItem>? = null // 현금 영수증 정보
    var careInfo: InventoryCareInfo? = null

    // the holder reads the order and account under these names
    val orderInfo: InventoryDetailedOrderInfo? get() = data
    /**
     * accountInfo is an alias and adds no state of its own. Assigning accountData changes what it
     * returns.
     */
    val accountInfo: InventoryDetailedAccountInfo? get() = accountData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedSellInfoData) return false
        // pointNotice and cashReceiptData compare element by element in order. For example,
        // ["a","b"] and ["b","a"] make two rows unequal.
        return data == other.data &&
            accountData == other.accountData &&
            inventoryStatusCode == other.inventoryStatusCode &&
            pointNotice == other.pointNotice &&
            cashReceiptData == other.cashReceiptData &&
            careInfo == other.careInfo
    }

    override fun hashCode(): Int {
        // Folds the six fields in declaration order as result * 31 plus the next hash. A null
        // field contributes 0, which keeps the hash consistent with equals.
        var result = data?.hashCode() ?: 0
        result = result * 31 + (accountData?.hashCode() ?: 0)
        result = result * 31 + inventoryStatusCode.hashCode()
        result = result * 31 + (pointNotice?.hashCode() ?: 0)
        result = result * 31 + (cashReceiptData?.hashCode() ?: 0)
        result = result * 31 + (careInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "InventoryDetailedSellInfoData(data=$data, accountData=$accountData, inventoryStatusCode=$inventoryStatusCode, pointNotice=$pointNotice, cashReceiptData=$cashReceiptData, careInfo=$careInfo)"
}
