/*
 * Holds one search banner parsed by Gson. The camelCase field names differ from the JSON keys, and
 * the @SerializedName annotations bridge the two. All five fields take part in equals, hashCode
 * and toString.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class SearchMetaInfoBannerItem {
    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("deep_link")
    var deepLink: String? = null

    /**
     * seq is kept exactly as sent; nothing in this class sorts or checks by it.
     */
    @SerializedName("seq")
    var seq = 0

    /**
     * The JSON key image_path lands in imgPath, so the Kotlin field can be renamed without
     * changing the JSON key as long as the annotation stays.
     */
    @SerializedName("image_path")
    var imgPath: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMetaInfoBannerItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (deepLink != other.deepLink) return false
        if (seq != other.seq) return false
        if (imgPath != other.imgPath) return false

        return true
    }

    /**
     * Folds the fields in declaration order with 31 as the multiplier, and null strings add 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + seq.hashCode()
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchMetaInfoBannerItem(" +
                "id=$id, " +
                "title=$title, " +
                "deepLink=$deepLink, " +
                "seq=$seq, " +
                "imgPath=$imgPath" +
                ")"
    }
}
