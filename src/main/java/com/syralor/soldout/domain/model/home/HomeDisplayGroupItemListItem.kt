/*
 * Holds one item of a display group as Gson fills it from JSON, keyed by the SerializedName
 * strings, and gives it value semantics. equals, hashCode and toString each walk the same 31
 * backing fields, so any field added later has to go into all three to keep equal objects hashing
 * alike. The computed brandName and name are left out of those three, since they follow from
 * fields that are already compared.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import java.util.ArrayList

/**
 * Plain class with an implicit no-argument constructor, so Gson can create it and run the
 * initializers; a key missing from the JSON then keeps the default written here.
 */
public class HomeDisplayGroupItemListItem {

    /**
     * Int fields such as this one default to 0, so a response without the key cannot be told apart
     * from one that sends 0.
     */
    @SerializedName("id")
    public val id: Int = 0

    @SerializedName("badge")
    public val badge: BadgeItemBooleanResponse? = null

    @SerializedName("price_type")
    public val priceType: String? = null

    @SerializedName("brand_name_eng")
    public val brandNameEng: String? = null

    /**
     * Private with no accessor: within this class it is read only by equals, hashCode and
     * toString, as are the other private fields.
     */
    @SerializedName("event_type")
    private val eventType: String? = null

    @SerializedName("display_price_kor")
    private val displayPriceKor: String? = null

    @SerializedName("is_price_type")
    private val isPriceType: Int = 0

    @SerializedName("created_at")
    private val createdAt: String? = null

    @SerializedName("name_eng")
    public val nameEng: String? = null

    @SerializedName("brand_name_kor")
    public val brandNameKor: String? = null

    /**
     * Defaults to false, unlike isSoldOut which defaults to null, but the type is still nullable,
     * so readers have to handle null as well.
     */
    @SerializedName("is_custody")
    public val isCustody: Boolean? = false

    /**
     * The only var in the class, so it can be reassigned after parsing; because equals and
     * hashCode include it, an instance's equality and hash follow the new value.
     */
    @SerializedName("image_path")
    public var imagePath: String? = null

    @SerializedName("bg_color")
    public val bgColor: String? = null

    @SerializedName("description")
    private val description: String? = null

    @SerializedName("min_price")
    private val minPrice: Int = 0

    @SerializedName("release_price")
    public val releasePrice: String? = null

    @SerializedName("display_discount_rate")
    public val displayDiscountRate: String? = null

    @SerializedName("top_category_name")
    public val topCategoryName: String? = null

    @SerializedName("display_price_eng")
    private val displayPriceEng: String? = null

    @SerializedName("brand_id")
    public val brandId: Int = 0

    @SerializedName("display_price")
    public val displayPrice: String? = null

    @SerializedName("deep_link")
    public val deepLink: String? = null

    @SerializedName("name_kor")
    public val nameKor: String? = null

    @SerializedName("product_grade")
    public val productGrade: Int = 0

    /**
     * Compared through ArrayList equality in equals, so two items match only when their icons are
     * equal element by element, in the same order, by each icon's own equals.
     */
    @SerializedName("top_badge_icon")
    public val topBadgeIcon: ArrayList<SearchResultProductTopBadgeIcon>? = null

    // Korean brand name unless blank, otherwise the English one
    public val brandName: String
        get() = brandNameKor?.ifBlank { null } ?: brandNameEng ?: ""

    // Korean name unless blank, otherwise the English one
    public val name: String
        get() = nameKor?.ifBlank { null } ?: nameEng ?: ""

    /**
     * Checks identity first, then type, then each field in turn, returning false at the first
     * difference; Int fields compare by value and nullable ones through Kotlin's null-safe !=, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeDisplayGroupItemListItem) return false
        if (id != other.id) return false
        if (nameKor != other.nameKor) return false
        if (nameEng != other.nameEng) return false
        if (brandId != other.brandId) return false
        if (bgColor != other.bgColor) return false
        if (displayPriceKor != other.displayPriceKor) return false
        if (displayPriceEng != other.displayPriceEng) return false
        if (minPrice != other.minPrice) return false
        if (brandNameKor != other.brandNameKor) return false
        if (brandNameEng != other.brandNameEng) return false
        if (eventType != other.eventType) return false
        if (createdAt != other.createdAt) return false
        if (imagePath != other.imagePath) return false
        if (deepLink != other.deepLink) return false
        if (description != other.description) return false
        if (displayPrice != other.displayPrice) return false
        if (isCustody != other.isCustody) return false
        if (badge != other.badge) return false
        if (displayDiscountRate != other.displayDiscountRate) return false
        if (priceType != other.priceType) return false
        if (isPriceType != other.isPriceType) return false
        if (topCategoryName != other.topCategoryName) return false
        if (productGrade != other.productGrade) return false
        if (topBadgeIcon != other.topBadgeIcon) return false
        if (releasePrice != other.releasePrice) return false

        // The fields declared after toString are compared here too, keeping equals in step with
        // hashCode.
        if (priceMessage != other.priceMessage) return false
        if (isSoldOut != other.isSoldOut) return false
        if (itemImageUrl != other.itemImageUrl) return false
        if (templateType != other.templateType) return false
        if (subtitle != other.subtitle) return false
        if (subtitleFallback != other.subtitleFallback) return false
        return true
    }

    /**
     * Folds each field into the running result as 31 * result + fieldHash, in the same order as
     * equals, with null mapped to 0 and Int fields used as is. Worked case: an item with every
     * field at its default gives 0 at each step, so its hash is 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (nameKor?.hashCode() ?: 0)
        result = 31 * result + (nameEng?.hashCode() ?: 0)
        result = 31 * result + brandId
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (displayPriceKor?.hashCode() ?: 0)
        result = 31 * result + (displayPriceEng?.hashCode() ?: 0)
        result = 31 * result + minPrice
        result = 31 * result + (brandNameKor?.hashCode() ?: 0)
        result = 31 * result + (brandNameEng?.hashCode() ?: 0)
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (isCustody?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (displayDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (priceType?.hashCode() ?: 0)
        result = 31 * result + isPriceType
        result = 31 * result + (topCategoryName?.hashCode() ?: 0)
        result = 31 * result + productGrade
        result = 31 * result + (topBadgeIcon?.hashCode() ?: 0)
        result = 31 * result + (releasePrice?.hashCode() ?: 0)
        result = 31 * result + (priceMessage?.hashCode() ?: 0)
        result = 31 * result + (isSoldOut?.hashCode() ?: 0)
        result = 31 * result + (itemImageUrl?.hashCode() ?: 0)
        result = 31 * result + templateType
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (subtitleFallback?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all 31 fields, the private ones included, but not the computed brandName and name.
     */
    override fun toString(): String = "HomeDisplayGroupItemListItem(id=$id, nameKor=$nameKor, nameEng=$nameEng, brandId=$brandId, bgColor=$bgColor, displayPriceKor=$displayPriceKor, displayPriceEng=$displayPriceEng, minPrice=$minPrice, brandNameKor=$brandNameKor, brandNameEng=$brandNameEng, eventType=$eventType, createdAt=$createdAt, imagePath=$imagePath, deepLink=$deepLink, description=$description, displayPrice=$displayPrice, isCustody=$isCustody, badge=$badge, displayDiscountRate=$displayDiscountRate, priceType=$priceType, isPriceType=$isPriceType, topCategoryName=$topCategoryName, productGrade=$productGrade, topBadgeIcon=$topBadgeIcon, releasePrice=$releasePrice, priceMessage=$priceMessage, isSoldOut=$isSoldOut, itemImageUrl=$itemImageUrl, templateType=$templateType, subtitle=$subtitle, subtitleFallback=$subtitleFallback)"

    /**
     * Declared below the methods, yet initialized with the other fields when the object is built
     * and counted in equals, hashCode and toString.
     */
    @SerializedName("price_message")
    public val priceMessage: String? = null

    @SerializedName("is_sold_out")
    public val isSoldOut: Boolean? = null

    // Read by the template 22 row's binding
    @SerializedName("item_image_url")
    public val itemImageUrl: String? = null

    @SerializedName("template_type")
    public val templateType: Int = 0

    @SerializedName("sub_title")
    public val subtitle: String? = null

    @SerializedName("sub_title_fallback")
    public val subtitleFallback: String? = null
}
