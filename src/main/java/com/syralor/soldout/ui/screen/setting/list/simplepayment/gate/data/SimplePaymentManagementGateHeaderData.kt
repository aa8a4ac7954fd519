/*
 * Header entry for the gate list, compared only by its nullable title. equals and hashCode ignore
 * viewType, and a null title hashes to 0.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data

class SimplePaymentManagementGateHeaderData(
    viewType: Int
) : SimplePaymentManagementGateBaseData(viewType) {
    var title : String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimplePaymentManagementGateHeaderData) return false
        return title == other.title
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SimplePaymentManagementGateHeaderData(title=$title)"
    }
}
