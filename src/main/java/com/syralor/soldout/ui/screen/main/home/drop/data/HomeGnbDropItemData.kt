/*
 * Drop list row for one section item, held in a mutable nullable data field.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

import com.syralor.soldout.domain.model.home.HomeGnbDropListSectionItem

class HomeGnbDropItemData(
    type: Int,
) : HomeGnbDropData(type) {
    var data: HomeGnbDropListSectionItem? = null

    /**
     * Rows match by data alone and ignore viewType; reassigning data changes the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGnbDropItemData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "HomeGnbDropItemData(data=$data)"
}
