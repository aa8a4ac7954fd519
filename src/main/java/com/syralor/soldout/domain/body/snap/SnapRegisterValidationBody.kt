/*
 * Sends a snap draft for validation using counts in place of full data: images and items are plain
 * ints, while contents, attribute ids and tags have the same types as in the register body. The
 * ints default to 0 and, unlike the null fields, Gson always writes them. Equality and hash span
 * all five fields.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName

class SnapRegisterValidationBody {
    @SerializedName("images") private var images: Int = 0
    @SerializedName("contents") private var contents: String? = null
    @SerializedName("items") private var items: Int = 0
    @SerializedName("attributes") private var attributes: ArrayList<Int>? = null
    @SerializedName("tags") private var tags: ArrayList<String>? = null

    fun setAttributes(attributes: ArrayList<Int>?) {
        this.attributes = attributes
    }

    fun setContents(contents: String?) {
        this.contents = contents
    }

    /**
     * Takes a count, not the image list; a caller that never calls this sends 0.
     */
    fun setImages(images: Int) {
        this.images = images
    }

    fun setItems(items: Int) {
        this.items = items
    }

    fun setTags(tags: ArrayList<String>?) {
        this.tags = tags
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterValidationBody) return false
        if (images != other.images) return false
        if (contents != other.contents) return false
        if (items != other.items) return false
        if (attributes != other.attributes) return false
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from images directly because it is a non-null Int. For example, images 2 with
        // everything else 0 or null gives 2*31^4 = 1847042.
        var result = images
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + items
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterValidationBody(images=$images, contents=$contents, items=$items, attributes=$attributes, tags=$tags)"
    }
}
