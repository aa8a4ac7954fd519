/*
 * Holds two optional display strings, a status and its message, for the row whose default section
 * code is 1; this class defines no alias properties.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

class PreInventoryDetailedStatusData(
    sectionCode: Int = 1,
) : PreInventoryDetailedData(sectionCode) {
    var displayStatus: String? = null
    var displayStatusMsg: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedStatusData) return false
        if (displayStatus != other.displayStatus) return false
        if (displayStatusMsg != other.displayStatusMsg) return false
        return true
    }

    /**
     * displayStatus hash times 31 plus the message hash, with nulls counting 0, covering the same
     * two fields equals compares and leaving sectionCode out.
     */
    override fun hashCode(): Int {
        val result = displayStatus?.hashCode() ?: 0
        return result * 31 + (displayStatusMsg?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PreInventoryDetailedStatusData(displayStatus=$displayStatus, displayStatusMsg=$displayStatusMsg)"
}
