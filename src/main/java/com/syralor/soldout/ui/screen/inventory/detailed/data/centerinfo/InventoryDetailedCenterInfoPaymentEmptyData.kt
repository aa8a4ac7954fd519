/*
 * Payment row subtype that adds nothing beyond the inherited type.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo

class InventoryDetailedCenterInfoPaymentEmptyData : InventoryDetailedCenterInfoPaymentData()
