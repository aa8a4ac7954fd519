/*
 * Common parent for gate list entries; viewType selects the header or item layout.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data

open class SimplePaymentManagementGateBaseData(
    val viewType: Int
) {
    companion object
}
