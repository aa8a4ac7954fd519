/*
 * Defines the row models for a search result list as one sealed hierarchy, with each subclass
 * holding the fields for one kind of row. The base carries a SearchResultListItemType that callers
 * can switch on. Data classes fix that type themselves, while the plain classes take it from the
 * caller, so one class can back several row types. Every subclass's equality covers only its own
 * fields, never itemType.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.data

import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData

/**
 * Being sealed, a `when` over the subclasses can be exhaustive without an else branch. Because
 * itemType is declared here and not in a subclass's primary constructor, data-class equality below
 * ignores it too.
 */
sealed class SearchResultListItemData(val itemType: SearchResultListItemType) {

    // The item type is left out of equals/hashCode/toString.
    class AllEditKeyword(
        type: SearchResultListItemType,
        ): SearchResultListItemData(type) {
        /**
         * Null until a caller sets it, and null keywords compare equal whatever the item types
         * are.
         */
        var editedKeyword: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check limits equality to the same subclass, so an AllEmpty is never equal to
            // an AllEditKeyword.
            if (other !is AllEditKeyword) return false
            return editedKeyword == other.editedKeyword
        }

        /**
         * Consistent with equals: equal keywords give equal hashes, and a null keyword hashes to
         * 0.
         */
        override fun hashCode(): Int = editedKeyword?.hashCode() ?: 0

        override fun toString(): String = "AllEditKeyword(editedKeyword=$editedKeyword)"
    }

    // The item type is left out of equals/hashCode/toString.
    class AllEmpty(
        type: SearchResultListItemType,
        ): SearchResultListItemData(type) {
        var emptyData: SearchResultReportInfo? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllEmpty) return false
            return emptyData == other.emptyData
        }

        override fun hashCode(): Int = emptyData?.hashCode() ?: 0

        override fun toString(): String = "AllEmpty(emptyData=$emptyData)"
    }

    /**
     * The generated equals/hashCode use data, isDividerShown and isBottomSpaceShown; the two flags
     * are Ints defaulting to 1 and 0.
     */
    data class AllEvent(
        var data: SearchResultEventInfoItem? = null,
        var isDividerShown: Int = 1,
        var isBottomSpaceShown: Int = 0
    ): SearchResultListItemData(SearchResultListItemType.ALL_EVENT)

    // The item type is left out of equals/hashCode/toString.
    class AllGoods(
        type: SearchResultListItemType,
    ): SearchResultListItemData(type) {
        /**
         * Two AllGoods built with different types but holding the same data are equal. A Goods
         * holding that same data is not, because of the is-check.
         */
        var data: SearchResultProductInfoItem? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllGoods) return false
            return data == other.data
        }

        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String = "AllGoods(data=$data)"
    }

    /**
     * id defaults to -1 and count to 0; all five properties take part in equality.
     */
    data class AllHeader(
        var id: Int = -1,
        var tabType: String? = null,
        var headerTitle: String? = null,
        var count: Int = 0,
        var bottomMargin: Int = 0,
    ): SearchResultListItemData(SearchResultListItemType.ALL_HEADER)

    // ALL_SHOW_ALL
    data class AllShowAll (
        var id: Int = -1,
        var tabType: String? = null,
        var topMargin: Int = 0,
        val bottomMargin: Int = 0
    ): SearchResultListItemData(SearchResultListItemType.ALL_SHOW_ALL)

    // CONTENT
    data class Content (
        var data: SearchResultEventInfoItem? = null
    ): SearchResultListItemData(SearchResultListItemType.CONTENT)

    // CONTENT_EVENT_EMPTY_HEADER
    data class ContentEventEmptyHeader(
        val headerHeight: Int? = null
    ):SearchResultListItemData(SearchResultListItemType.CONTENT_EVENT_EMPTY_HEADER)

    // EMPTY
    data class Empty(
        var emptyData: SearchResultReportInfo? = null
    ): SearchResultListItemData(SearchResultListItemType.EMPTY)

    // EVENT
    data class Event(
        var data: SearchResultEventInfoItem? = null
    ): SearchResultListItemData(SearchResultListItemType.EVENT)

    // The item type is left out of equals/hashCode/toString.
    class Goods(
        type: SearchResultListItemType
    ):SearchResultListItemData(type) {
        /**
         * Set after construction, like the other plain subclasses, so equality and hash change
         * when it is reassigned.
         */
        var data: SearchResultProductInfoItem? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Goods) return false
            return data == other.data
        }

        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String = "Goods(data=$data)"
    }

    // The item type is left out of equals/hashCode/toString.
    class GoodsSort(
        type: SearchResultListItemType
    ): SearchResultListItemData(type) {
        var isSortListExisted: Boolean = false
        var itemCount: Int = 0
        var sortItem: SearchResultProductSortItem? = null

        /**
         * All three fields must match, checked in the same order hashCode combines them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoodsSort) return false
            if (isSortListExisted != other.isSortListExisted) return false
            if (itemCount != other.itemCount) return false
            return sortItem == other.sortItem
        }

        override fun hashCode(): Int {
            // Example: isSortListExisted=true hashes to 1231, then 1231*31+5 for itemCount 5 gives
            // 38166, then 38166*31+0 for a null sortItem gives 1183146; larger values wrap around
            // in Int arithmetic.
            var result = isSortListExisted.hashCode()
            result = result * 31 + itemCount.hashCode()
            result = result * 31 + (sortItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "GoodsSort(isSortListExisted=$isSortListExisted, itemCount=$itemCount, sortItem=$sortItem)"
    }

    // PREOWNED
    data class Preowned (
        var data: PreownedListInfoItem?  = null
    ): SearchResultListItemData(SearchResultListItemType.PREOWNED)

    // The item type is left out of equals/hashCode/toString.
    class PreownedSort (
        type: SearchResultListItemType
    ): SearchResultListItemData(type) {
        /**
         * Same fields and rules as GoodsSort, but a GoodsSort and a PreownedSort with equal values
         * are never equal to each other because each equals checks its own class.
         */
        var isSortListExisted: Boolean = false
        var itemCount: Int = 0
        var sortItem: SearchResultProductSortItem? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreownedSort) return false
            if (isSortListExisted != other.isSortListExisted) return false
            if (itemCount != other.itemCount) return false
            return sortItem == other.sortItem
        }

        /**
         * Same 31-based combination as GoodsSort, so equal field values give the same hash across
         * the two classes even though equals returns false.
         */
        override fun hashCode(): Int {
            var result = isSortListExisted.hashCode()
            result = result * 31 + itemCount.hashCode()
            result = result * 31 + (sortItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "PreownedSort(isSortListExisted=$isSortListExisted, itemCount=$itemCount, sortItem=$sortItem)"
    }

    // TOP_FILTER
    data class TopFilter (
        var subFilterList: ArrayList<ProductFilterDefaultItem>? = null,
        var mainFilterList: ArrayList<SearchResultMainFilterData>? = null,
        val isFirstTime: Boolean = true,
    ): SearchResultListItemData(SearchResultListItemType.TOP_FILTER)
}
