/*
 * Carries a keyword and an item id as a mutable Gson body that is built with no arguments and
 * filled through its two setters. Both fields start as null.
 */
package com.syralor.soldout.domain.body.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class SearchSaveItemBody {
    @SerializedName("keyword")
    private var keyword: String? = null

    @SerializedName("itemId")
    private var itemId: String? = null

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setItemId(itemId: String?) {
        this.itemId = itemId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSaveItemBody) return false
        if (keyword != other.keyword) return false
        if (itemId != other.itemId) return false
        return true
    }

    /**
     * The hash is 31 times the keyword hash plus the item id hash, with nulls counting as 0.
     */
    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchSaveItemBody(keyword=$keyword, itemId=$itemId)"
    }


}
