/*
 * Holds the optional list of condition items for the row whose default section code is 13.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

class PreInventoryDetailedPreownedConditionData(
    sectionCode: Int = 13,
) : PreInventoryDetailedData(sectionCode) {
    /**
     * The conditions setter copies any list it gets into a new ArrayList, so later adds or removes
     * on the caller's list do not reach data; the getter returns data itself.
     */
    var data: ArrayList<com.syralor.soldout.domain.model.trade.PreownedProductConditionItem>? = null

    // the view model and holders read these fields under these names
    var conditions: List<com.syralor.soldout.domain.model.trade.PreownedProductConditionItem>?
        get() = data
        set(value) { data = value?.let { ArrayList(it) } }

    /**
     * Lists compare element by element, so two rows with separate but equal lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedPreownedConditionData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "PreInventoryDetailedPreownedConditionData(data=$data)"
}
