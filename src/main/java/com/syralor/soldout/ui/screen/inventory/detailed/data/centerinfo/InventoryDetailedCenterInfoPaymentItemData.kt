/*
 * Wraps a payment entry in any position but the last; the holder tags it TYPE_PAYMENT_ITEM.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo

import com.syralor.soldout.domain.model.inventory.InventoryDetailedPaymentListItem

class InventoryDetailedCenterInfoPaymentItemData : InventoryDetailedCenterInfoPaymentData() {

    var item: InventoryDetailedPaymentListItem? = null
}
