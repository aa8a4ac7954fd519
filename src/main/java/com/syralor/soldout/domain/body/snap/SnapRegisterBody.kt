/*
 * Builds the full snap registration payload for Gson: id, source type, image list, text contents,
 * product list, attribute ids and tags. Every field starts null and is set on its own, so any
 * field never set stays null, and Gson leaves nulls out by default. The setters store the caller's
 * ArrayList references, so later changes the caller makes to those lists show up in this body.
 * Equality and hash cover all seven fields and compare lists element by element.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.snap.SnapListItemImage
import com.syralor.soldout.domain.model.snap.SnapRegisterProduct

class SnapRegisterBody {
    @SerializedName("snap_id_str") private var snapId: String? = null
    @SerializedName("source_type") private var sourceType: String? = null
    @SerializedName("images") private var images: ArrayList<SnapListItemImage>? = null
    @SerializedName("contents") private var contents: String? = null
    @SerializedName("items") private var items: ArrayList<SnapRegisterProduct>? = null
    @SerializedName("attributes") private var attributes: ArrayList<Int>? = null
    @SerializedName("tags") private var tags: ArrayList<String>? = null

    fun setAttributes(attributes: ArrayList<Int>?) {
        this.attributes = attributes
    }

    fun setContents(contents: String?) {
        this.contents = contents
    }

    fun setImages(images: ArrayList<SnapListItemImage>?) {
        this.images = images
    }

    fun setItems(items: ArrayList<SnapRegisterProduct>?) {
        this.items = items
    }

    fun setSnapId(snapId: String?) {
        this.snapId = snapId
    }

    fun setSourceType(sourceType: String?) {
        this.sourceType = sourceType
    }

    fun setTags(tags: ArrayList<String>?) {
        this.tags = tags
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterBody) return false
        if (snapId != other.snapId) return false
        if (sourceType != other.sourceType) return false
        // The images match only if SnapListItemImage's equals matches pairwise in order; the same
        // holds for items with SnapRegisterProduct.
        if (images != other.images) return false
        if (contents != other.contents) return false
        if (items != other.items) return false
        if (attributes != other.attributes) return false
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the seven fields with 31 in declaration order. A null list counts as 0, while an
        // empty ArrayList hashes to 1, so a null list and an empty one differ here as they do in
        // equals.
        var result = snapId?.hashCode() ?: 0
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterBody(snapId=$snapId, sourceType=$sourceType, images=$images, contents=$contents, items=$items, attributes=$attributes, tags=$tags)"
    }
}
