/*
 * Wraps the banners under the list key; list is null when the key is missing.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class BannerListResponse {
    @SerializedName("list")
    var list: ArrayList<BannerListItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerListResponse) return false
        if (list != other.list) return false
        return true
    }

    /**
     * Kotlin's Any?.hashCode() returns 0 for a null list, which agrees with equals, where two null
     * lists are equal.
     */
    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "BannerListResponse(list=$list)"
    }
}
