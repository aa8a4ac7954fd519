/*
 * Describes a paged snap-list query as a Gson body: optional filters (tag, item, brand, model
 * number, keyword), a sort type, a page size that is 40 unless the constructor gets another, and a
 * cursor object sent as "next". Every field can be given to the constructor, and each except size
 * also has a setter. One instance can therefore be kept and its cursor swapped between requests
 * while the filters stay put. Equality, hash and text form cover all eight fields.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.snap.SnapListItemNext

class SnapListBody(
    @SerializedName("tag") private var tag: String? = null,
    @SerializedName("sort_type") private var sortType: String? = null,
    @SerializedName("size") private var size: Int = 40,
    @SerializedName("item_id") private var itemId: Int? = null,
    @SerializedName("brand_id") private var brandId: Int? = null,
    @SerializedName("model_no") private var modelNo: String? = null,
    @SerializedName("next") private var nextObj: SnapListItemNext? = null,
    @SerializedName("keyword") private var keyword: String? = null
) {
    fun setBrandId(brandId: Int?) {
        this.brandId = brandId
    }

    fun setItemId(itemId: Int?) {
        this.itemId = itemId
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setModelNo(modelNo: String?) {
        this.modelNo = modelNo
    }

    /**
     * Replaces only the cursor sent under "next"; null clears it and leaves every filter
     * unchanged.
     */
    fun setNextObj(nextObj: SnapListItemNext?) {
        this.nextObj = nextObj
    }

    fun setSortType(sortType: String?) {
        this.sortType = sortType
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapListBody) return false
        if (tag != other.tag) return false
        if (sortType != other.sortType) return false
        if (size != other.size) return false
        if (itemId != other.itemId) return false
        if (brandId != other.brandId) return false
        if (modelNo != other.modelNo) return false
        // The cursors are compared with SnapListItemNext's own equals, so this check is only as
        // strict as that type defines it.
        if (nextObj != other.nextObj) return false
        if (keyword != other.keyword) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag?.hashCode() ?: 0
        result = 31 * result + (sortType?.hashCode() ?: 0)
        // size has no setter and is a non-null Int, so it is added directly and stays at its
        // constructor value for the life of the object.
        result = 31 * result + size
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (modelNo?.hashCode() ?: 0)
        result = 31 * result + (nextObj?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapListBody(tag=$tag, sortType=$sortType, size=$size, itemId=$itemId, brandId=$brandId, modelNo=$modelNo, nextObj=$nextObj, keyword=$keyword)"
    }
}
