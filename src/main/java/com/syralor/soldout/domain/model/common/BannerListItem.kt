/*
 * Gson model of one banner card with its id, texts, deep link, image path and label, plus the
 * image width and height taken from the width and height keys. Every field is read-only outside
 * the class, and equals, hashCode and toString cover all eight of them.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class BannerListItem {
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("sub_title")
    var subTitle: String? = null
        private set

    @SerializedName("deep_link")
    var deepLink: String? = null
        private set

    @SerializedName("image_path")
    var imagePath: String? = null
        private set

    // the card's label; the search result banner shows its card only when it is set
    @SerializedName("label")
    var label: String? = null
        private set

    /**
     * Stays 0 when the JSON omits it; the JSON key is width while the property is imageWidth, so
     * renaming one does not rename the other, and the same holds for height.
     */
    @SerializedName("width")
    var imageWidth: Int = 0
        private set

    @SerializedName("height")
    var imageHeight: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerListItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (deepLink != other.deepLink) return false
        if (imagePath != other.imagePath) return false
        if (label != other.label) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        return true
    }

    /**
     * Null strings add 0 and the two Int sizes are added as their own values; with only id = 5
     * set, the first steps give 5 and then 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + imageWidth
        result = 31 * result + imageHeight
        return result
    }

    override fun toString(): String {
        return "BannerListItem(" +
            "id=$id, " +
            "title=$title, " +
            "subTitle=$subTitle, " +
            "deepLink=$deepLink, " +
            "imagePath=$imagePath, " +
            "label=$label, " +
            "imageWidth=$imageWidth, " +
            "imageHeight=$imageHeight" +
            ")"
    }
}
