/*
 * Holds the two favorites sort choices, Latest and PriceLowest, each with a label and a sortKey,
 * plus the selectedSort number.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

class FavoriteSortData : FavoriteBaseData(1) {
	val sortItems = arrayListOf(
		FavoriteSortItem.Latest,
		FavoriteSortItem.PriceLowest
	)
	var selectedSort: Int = 0

	/**
	 * Only selectedSort counts for equality and hashCode, because sortItems is the same pair in
	 * every instance.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FavoriteSortData) return false

        return (selectedSort == other.selectedSort)
	}

	override fun hashCode(): Int {
		return selectedSort.hashCode()
	}

	override fun toString(): String {
		return "FavoriteSortData(selectedSort=$selectedSort)"
	}

	enum class FavoriteSortItem(
		val label: String,
		val sortKey: String
	) {
		Latest("최신찜순", "updatedAt"),
        PriceLowest("낮은 가격순", "price")
	}
}
