/*
 * Carries the payment notice lines; stays null until assigned.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo

class InventoryDetailedCenterInfoPaymentNoticeData : InventoryDetailedCenterInfoPaymentData() {

    var notices: ArrayList<String>? = null
}
