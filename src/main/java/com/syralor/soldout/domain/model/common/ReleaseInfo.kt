/*
 * Holds one entry of a daily release list as Gson fills it from JSON, with unset keys left at 0 or
 * null. The camelCase properties below read the snake_case fields without backing fields of their
 * own. favoriteMarkable is the only one that also writes, so alarm state can be changed in place
 * after parsing. equals, hashCode and toString cover the same fifteen JSON fields, including
 * favorite_markable.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class ReleaseInfo {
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

    /**
     * Defaults to 0 until the JSON supplies it. It is the only field here that callers can also
     * set through a camelCase property.
     */
    @SerializedName("favorite_markable")
    var favorite_markable: Int = 0

    @SerializedName("deep_link")
    var deep_link: String? = null

    /**
     * Read as an Int flag; isDisplayAlarm passes the raw number through unchanged.
     */
    @SerializedName("is_display_alarm")
    var is_display_alarm = 0

    // the names the daily release list reads; the alarm observers set favoriteMarkable
    val brandName: String? get() = brand_name
    val brandBgColor: String? get() = brand_bg_color
    val brandLogoImage: String? get() = brand_logo_image
    val releaseStatusName: String? get() = release_status_name
    val deepLink: String? get() = deep_link
    val isDisplayAlarm: Int get() = is_display_alarm
    /**
     * Reads and writes favorite_markable directly, so a value set here shows up in equals,
     * hashCode and toString. An instance changed this way while it is held in a HashSet, or used
     * as a HashMap key, is not found under its old hash.
     */
    var favoriteMarkable: Int
        get() = favorite_markable
        set(value) { favorite_markable = value }

    /**
     * Compares all fifteen fields, favorite_markable among them, so two copies of the same release
     * differ as soon as one has had favoriteMarkable set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleaseInfo) return false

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
        if (favorite_markable != other.favorite_markable) return false
        if (deep_link != other.deep_link) return false
        if (is_display_alarm != other.is_display_alarm) return false

        return true
    }

    /**
     * Builds the hash as 31 * result + fieldHash per field, with nulls adding 0 and overflow
     * wrapping. For example, with item_id 0, id 2 gives 62 at the second step; a favorite_markable
     * change from 0 to 1 alters the final hash.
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
        result = 31 * result + favorite_markable
        result = 31 * result + (deep_link?.hashCode() ?: 0)
        result = 31 * result + is_display_alarm.hashCode()
        return result
    }

    /**
     * Lists favorite_markable alongside the other JSON fields, which helps when following alarm
     * toggles in logs.
     */
    override fun toString(): String {
        return "ReleaseInfo(" +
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
                "favorite_markable=$favorite_markable, " +
                "deep_link=$deep_link, " +
                "is_display_alarm=$is_display_alarm" +
                ")"
    }
}
