/*
 * Holds a paged pre-owned list response as Gson parses it: counts and paging numbers, an info
 * object, a link, size filters and sort options. Every field is private with no accessor here, and
 * Gson fills them by reflection under their JSON keys. Equality and hashing cover all eight fields
 * and defer to the nested types' own equals and hashCode, so PreownedListLink and
 * PreownedListSizeFilter compare by value.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

import java.util.ArrayList

class PreownedListResponse {
    @SerializedName("count")
    private var count = 0

    @SerializedName("info")
    private var info: PreownedListInfo? = null

    @SerializedName("link")
    private var link: PreownedListLink? = null

    @SerializedName("page")
    private var page = 0

    @SerializedName("size")
    private var size = 0

    /**
     * Bound to the size_sneakers key; each entry is one size option together with its selected
     * state.
     */
    @SerializedName("size_sneakers")
    private var sizeFilterList: ArrayList<PreownedListSizeFilter>? = null

    @SerializedName("sort_list")
    private var sortList: ArrayList<SearchResultProductSortItem>? = null

    @SerializedName("total")
    private var total = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListResponse) return false

        if (info != other.info) return false
        if (page != other.page) return false
        if (total != other.total) return false
        if (count != other.count) return false
        if (size != other.size) return false
        if (link != other.link) return false
        if (sortList != other.sortList) return false
        if (sizeFilterList != other.sizeFilterList) return false

        return true
    }

    /**
     * Starts from info's hash and folds in the rest by 31s, with null members counting as 0.
     */
    override fun hashCode(): Int {
        var result = info?.hashCode() ?: 0
        result = 31 * result + page
        result = 31 * result + total
        result = 31 * result + count
        result = 31 * result + size
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (sortList?.hashCode() ?: 0)
        result = 31 * result + (sizeFilterList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreownedListResponse(info=$info, page=$page, total=$total, count=$count, size=$size, link=$link, sortList=$sortList, sizeFilterList=$sizeFilterList)"
    }
}
