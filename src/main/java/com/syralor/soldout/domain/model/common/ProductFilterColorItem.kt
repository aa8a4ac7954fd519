/*
 * Represents one selectable color option read from a Gson payload. Equality and hashing cover all
 * five fields.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class ProductFilterColorItem {
    /**
     * attributesDetailId and color are private with no accessors, so outside code only sees them
     * through equals, hashCode and toString.
     */
    @SerializedName("attributes_detail_id")
    private var attributesDetailId: Int = 0
    /**
     * Read from the color_id key and kept as a raw string, with no parsing here.
     */
    @SerializedName("color_id")
    var colorIds: String? = null
        private set
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("color")
    private var color: String? = null
    @SerializedName("image_path")
    var imgPath: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFilterColorItem) return false

        if (attributesDetailId != other.attributesDetailId) return false
        if (colorIds != other.colorIds) return false
        if (name != other.name) return false
        if (color != other.color) return false
        if (imgPath != other.imgPath) return false

        return true
    }

    /**
     * Null strings add 0 and the id starts the chain. For example, an item with only
     * attributesDetailId 5 hashes to 5 times 31 four times, which is 4617605.
     */
    override fun hashCode(): Int {
        var result = attributesDetailId.hashCode()
        result = 31 * result + (colorIds?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductFilterColorItem(attributesDetailId=$attributesDetailId, colorIds=$colorIds, name=$name, color=$color, imgPath=$imgPath)"
    }


}
