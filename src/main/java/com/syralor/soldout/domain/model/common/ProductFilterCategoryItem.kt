/*
 * Models one node of a category tree parsed by Gson. Each node carries ids, a path, names and
 * flags, plus an optional list of child nodes of the same type. Equality and hashing cover every
 * field, including the child list, so comparing two roots compares their whole subtrees.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 상품 필터 카테고리 항목 Model
 */
class ProductFilterCategoryItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("path")
    val path: String?
) {
    @SerializedName("name_kor")
    var nameKor: String? = null
        private set
    @SerializedName("name_eng")
    var nameEng: String? = null
        private set
    @SerializedName("is_display")
    var isDisplay: Int = 0
        private set
    /**
     * Kept private with no getter, so it only affects equality, hashing and the string form.
     */
    @SerializedName("has_child")
    private var hasChild: Int = 0
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("list")
    var list: ArrayList<ProductFilterCategoryItem>? = null
        private set

    /**
     * Prefers the Korean name, falls back to the English one, and otherwise returns an empty
     * string. For example, nameKor "" with nameEng "Shoes" gives "Shoes", and both null gives "".
     */
    val displayName: String
        get() {
            val korName = nameKor?.takeIf { it.isNotEmpty() }
                ?: nameEng?.takeIf { it.isNotEmpty() }
                ?: ""
            return korName
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFilterCategoryItem) return false
        if (id != other.id) return false
        if (parentId != other.parentId) return false
        if (nameKor != other.nameKor) return false
        if (nameEng != other.nameEng) return false
        if (isDisplay != other.isDisplay) return false
        if (hasChild != other.hasChild) return false
        if (type != other.type) return false
        if (path != other.path) return false
        if (list != other.list) return false

        return true
    }

    /**
     * Null fields add 0. isDisplay and hasChild are added as raw ints, and the list term recurses
     * into each child's hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + (nameKor?.hashCode() ?: 0)
        result = 31 * result + (nameEng?.hashCode() ?: 0)
        result = 31 * result + isDisplay
        result = 31 * result + hasChild
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductFilterCategoryItem(id=$id, parentId=$parentId, nameKor=$nameKor, nameEng=$nameEng, isDisplay=$isDisplay, hasChild=$hasChild, type=$type, path=$path, list=$list)"
    }

    companion object

}
