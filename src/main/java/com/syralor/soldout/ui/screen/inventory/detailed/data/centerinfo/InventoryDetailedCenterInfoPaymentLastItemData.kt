/*
 * Wraps the final payment entry, which InventoryDetailedCenterInfoHolder tags with
 * TYPE_PAYMENT_LAST_ITEM.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo

import com.syralor.soldout.domain.model.inventory.InventoryDetailedPaymentListItem

class InventoryDetailedCenterInfoPaymentLastItemData : InventoryDetailedCenterInfoPaymentData() {

    var item: InventoryDetailedPaymentListItem? = null
}
