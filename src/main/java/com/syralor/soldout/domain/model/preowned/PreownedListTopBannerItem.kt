/*
 * Holds one top-banner entry parsed by Gson: an id, title, subtitle, link and image path. Only
 * subTitle has no public getter, yet it counts in equals, hashCode and toString like the other
 * four fields.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

class PreownedListTopBannerItem {
    /**
     * A non-null Int defaulting to 0, so a banner whose JSON lacks an id keeps 0, and hashCode
     * starts from it without a null check.
     */
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("sub_title")
    private var subTitle: String? = null

    @SerializedName("deep_link")
    var deepLink: String? = null
        private set

    @SerializedName("image_path")
    var imagePath: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListTopBannerItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (deepLink != other.deepLink) return false
        if (imagePath != other.imagePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreownedListTopBannerItem(id=$id, title=$title, subTitle=$subTitle, deepLink=$deepLink, imagePath=$imagePath)"
    }
}
