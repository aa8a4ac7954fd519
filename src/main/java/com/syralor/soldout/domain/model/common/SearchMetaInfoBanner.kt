/*
 * Holds the main banners of search meta info plus a total count, both filled by Gson. total is
 * kept as sent and is not checked against the size of mainBanners.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SearchMetaInfoBanner {
    @SerializedName("main_banners")
    var mainBanners: ArrayList<SearchMetaInfoBannerItem>? = null

    @SerializedName("total")
    var total = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMetaInfoBanner) return false

        if (mainBanners != other.mainBanners) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Example: null mainBanners with total 3 gives 31 * 0 + 3 = 3.
     */
    override fun hashCode(): Int {
        var result = mainBanners?.hashCode() ?: 0
        result = 31 * result + total
        return result
    }

    override fun toString(): String {
        return "SearchMetaInfoBanner(" +
                "mainBanners=$mainBanners, " +
                "total=$total" +
                ")"
    }
}
