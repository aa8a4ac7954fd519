/*
 * Wraps one possibly null banner item as a list row tagged with the banner view type; equality and
 * hash depend only on that item, so rows holding equal banners compare equal.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items.data

import com.syralor.soldout.domain.model.common.BannerListItem

class PreownedListBannerData(
    val bannerItem: BannerListItem?,
) : PreownedListBaseData(PreownedListBaseData.VIEW_TYPE_BANNER) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListBannerData) return false
        if (bannerItem != other.bannerItem) return false

        return true
    }

    override fun hashCode(): Int {
        return bannerItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PreownedListBannerData(data=$bannerItem)"
    }
}
