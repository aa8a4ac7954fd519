/*
 * Item entry for the gate list with a fixed viewType of 2, a nullable title and an itemType that
 * defaults to 1. Equality covers both fields; with a null title and itemType 1, hashCode is 0 * 31
 * + 1 = 1.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data

class SimplePaymentManagementGateItemData : SimplePaymentManagementGateBaseData(2) {
    var title: String? = null
    var itemType: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimplePaymentManagementGateItemData) return false
        if (title != other.title) return false
        return itemType == other.itemType
    }

    override fun hashCode(): Int {
        return (title?.hashCode() ?: 0) * 31 + itemType.hashCode()
    }

    override fun toString(): String {
        return "SimplePaymentManagementGateItemData(title=$title, itemType=$itemType)"
    }
}
