/*
 * A list row holding one mutable, possibly null preowned info item under a caller-chosen view
 * type.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items.data

import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem

class PreownedListItemData(viewType: Int) : PreownedListBaseData(viewType) {
    var infoItem: PreownedListInfoItem? = null
    /**
     * Equality and hash use only infoItem; two rows both holding null are equal, and viewType is
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListItemData) return false

        if (infoItem != other.infoItem) return false

        return true
    }

    override fun hashCode(): Int {
        return infoItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PreownedListItemData(data=$infoItem)"
    }
}
