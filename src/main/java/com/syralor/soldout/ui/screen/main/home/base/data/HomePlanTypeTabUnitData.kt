/*
 * Describes one unit inside a tabbed plan section: a title, an id, a unit type and an optional
 * curation id, plus product or preowned item details that are set after construction. title and id
 * are mutable properties seeded from the constructor, while itemType and curationId stay fixed.
 * Equality and hash cover all six properties, and each null field hashes to 0.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem
import com.syralor.soldout.domain.model.home.HomePreownedGroupItem

/**
 * When not passed, id defaults to 0 and title and curationId default to null.
 */
class HomePlanTypeTabUnitData(
    title: String? = null,
    id: Int = 0,
    val itemType: HomePlanTypeTabUnitType,
    curationId: Int? = null,
) {
    /** Title */
    var title: String? = title

    /** UniqueId */
    var id = id

    /** 프로덕트 정보 */
    var productItem: HomeDisplayGroupItem? = null

    /** 중고 정보 */
    var preownedItem: HomePreownedGroupItem? = null

    /** 큐레이션 Id */
    val curationId: Int? = curationId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomePlanTypeTabUnitData) return false

        if (title != other.title) return false
        if (id != other.id) return false
        if (itemType != other.itemType) return false
        if (productItem != other.productItem) return false
        if (preownedItem != other.preownedItem) return false
        if (curationId != other.curationId) return false

        return true
    }

    override fun hashCode(): Int {
        var r = title?.hashCode() ?: 0
        r = r * 31 + (id.hashCode())
        r = r * 31 + (itemType.hashCode())
        r = r * 31 + (productItem?.hashCode() ?: 0)
        r = r * 31 + (preownedItem?.hashCode() ?: 0)
        r = r * 31 + (curationId?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String {
        return "HomePlanTypeTabUnitData(title=$title, id=$id, itemType=$itemType, productItem=$productItem, " +
            "preownedItem=$preownedItem, curationId=$curationId)"
    }
}
