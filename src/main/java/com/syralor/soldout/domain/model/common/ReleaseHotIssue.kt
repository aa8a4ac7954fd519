/*
 * Holds one hot-issue release entry as Gson fills it from JSON. Each @SerializedName key is
 * written into the matching snake_case field, and any key the payload lacks keeps the default of 0
 * or null set here. The camelCase getters below read those same fields and have no backing fields
 * of their own, so they add no JSON keys. equals, hashCode and toString all walk the same fourteen
 * JSON fields in the same order.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class ReleaseHotIssue {

    /**
     * A missing key leaves the Int at 0, so an id of 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    var id = 0

    @SerializedName("item_id")
    var item_id = 0

    @SerializedName("type")
    var type: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("release_status_name")
    var release_status_name: String? = null

    @SerializedName("release_status_code")
    var release_status_code: String? = null

    @SerializedName("brand_id")
    var brand_id = 0

    @SerializedName("brand_name")
    var brand_name: String? = null

    @SerializedName("brand_bg_color")
    var brand_bg_color: String? = null

    @SerializedName("published_date")
    var published_date: String? = null

    @SerializedName("brand_logo_image")
    var brand_logo_image: String? = null

    @SerializedName("deep_link")
    var deep_link: String? = null

    /**
     * Read as an Int; isDisplayStatusName returns the raw number and leaves any meaning of it to
     * the caller.
     */
    @SerializedName("is_display_status_name")
    var is_display_status_name = 0

    // the names the hot-issue pager (adapter, binding) reads
    val url: String? get() = path
    val brandName: String? get() = brand_name
    val brandBgColor: String? get() = brand_bg_color
    val releaseStatusName: String? get() = release_status_name
    val releaseStatusCode: String? get() = release_status_code
    val publishedDate: String? get() = published_date
    val deepLink: String? get() = deep_link
    val isDisplayStatusName: Int get() = is_display_status_name

    /**
     * Two instances are equal only when all fourteen fields match, and a null string matches only
     * another null. Every field is a var, so changing one after the object is placed in a
     * hash-based collection changes its equality there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleaseHotIssue) return false

        if (id != other.id) return false
        if (item_id != other.item_id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (path != other.path) return false
        if (release_status_name != other.release_status_name) return false
        if (release_status_code != other.release_status_code) return false
        if (brand_id != other.brand_id) return false
        if (brand_name != other.brand_name) return false
        if (brand_bg_color != other.brand_bg_color) return false
        if (published_date != other.published_date) return false
        if (brand_logo_image != other.brand_logo_image) return false
        if (deep_link != other.deep_link) return false
        if (is_display_status_name != other.is_display_status_name) return false

        return true
    }

    /**
     * Folds each field into the running result as 31 * result + fieldHash, with null strings
     * adding 0 and Int overflow wrapping silently. For example, id 1 and item_id 2 give 31 * 1 + 2
     * = 33 before type is folded in. It uses exactly the fields equals checks, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + item_id
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (release_status_name?.hashCode() ?: 0)
        result = 31 * result + (release_status_code?.hashCode() ?: 0)
        result = 31 * result + brand_id
        result = 31 * result + (brand_name?.hashCode() ?: 0)
        result = 31 * result + (brand_bg_color?.hashCode() ?: 0)
        result = 31 * result + (published_date?.hashCode() ?: 0)
        result = 31 * result + (brand_logo_image?.hashCode() ?: 0)
        result = 31 * result + (deep_link?.hashCode() ?: 0)
        result = 31 * result + is_display_status_name.hashCode()
        return result
    }

    /**
     * Prints raw field names with their values and shows nulls as the text null; the camelCase
     * accessors are not printed.
     */
    override fun toString(): String {
        return "ReleaseHotIssue(" +
                "id=$id, " +
                "item_id=$item_id, " +
                "type=$type, " +
                "title=$title, " +
                "path=$path, " +
                "release_status_name=$release_status_name, " +
                "release_status_code=$release_status_code, " +
                "brand_id=$brand_id, " +
                "brand_name=$brand_name, " +
                "brand_bg_color=$brand_bg_color, " +
                "published_date=$published_date, " +
                "brand_logo_image=$brand_logo_image, " +
                "deep_link=$deep_link, " +
                "is_display_status_name=$is_display_status_name" +
                ")"
    }
}
