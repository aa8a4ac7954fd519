/*
 * Holds one pre-owned listing row as Gson fills it from JSON, each field bound to its snake_case
 * key through @SerializedName. Gson writes the fields directly, so the private setters and fully
 * private fields still receive values while other code can only read them, except isFavorite,
 * which stays publicly writable. The display getters prefer Korean text over English and fall back
 * to an empty string, so callers never get null from them. Equality, hashing and toString cover
 * all 31 fields, so two rows match only when every value from the server matches.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.utils.extensions.hasNonEmptyString

import java.util.ArrayList

class PreownedListInfoItem {
    @SerializedName("badge_text")
    var badgeTextList: ArrayList<String>? = null
        private set

    @SerializedName("brand_id")
    var brandId: Long? = null
        private set

    @SerializedName("brand_name_eng")
    var brandNameEng: String? = null
        private set

    @SerializedName("brand_name_kor")
    var brandNameKor: String? = null
        private set

    @SerializedName("deep_link")
    var deepLink: String? = null
        private set

    /**
     * Kept as a Float with a 0f default; equals compares it with compareTo rather than ==, as
     * explained there.
     */
    @SerializedName("discount_rate")
    var discountRate = 0f
        private set

    @SerializedName("display_discount_rate")
    var displayDiscountRate: String? = null
        private set

    @SerializedName("display_min_buy_price")
    var displayMinBuyPrice: String? = null
        private set

    @SerializedName("display_price")
    var displayPrice: String? = null
        private set

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("image_path")
    var imagePath: String? = null
        private set

    @SerializedName("is_care")
    var isCare = 0
        private set

    @SerializedName("is_coupon")
    private var isCoupon = 0

    @SerializedName("is_custody")
    private var isCustody = 0

    /**
     * The only property with a public setter, so it can change after parsing; because equals and
     * hashCode read it, changing it while the item is a key in a hash-based set or map leaves it
     * filed under its old hash.
     */
    @SerializedName("is_favorite")
    var isFavorite = 0

    @SerializedName("is_fee")
    private var isFee = 0

    // 1 when the listing is sold out (the all-results row greys it)
    @SerializedName("is_soldout")
    var soldOutFlag = 0
        private set

    @SerializedName("is_preowned")
    var isPreOwned = 0
        private set

    @SerializedName("item_id")
    var itemId: Int? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("min_buy_price")
    private var minBuyPrice = 0

    @SerializedName("name_eng")
    var nameEng: String? = null
        private set

    @SerializedName("name_kor")
    var nameKor: String? = null
        private set

    @SerializedName("option_kor_name")
    var optionKorName: String? = null
        private set

    @SerializedName("price")
    var price = 0
        private set

    @SerializedName("product_grade")
    var productGrade = 0
        private set

    @SerializedName("product_id")
    var productId: Int? = null
        private set

    @SerializedName("product_size_option_id")
    private var productSizeOptionId: Int? = null

    @SerializedName("sale_status_code")
    var saleStatusCode: String? = null
        private set

    /**
     * Declared non-null with an empty-string default, so hashCode hashes it without the null check
     * the other strings get.
     */
    @SerializedName("top_category_id")
    var topCategoryId: String = ""
        private set

    @SerializedName("top_category_name")
    var topCategoryName: String? = null
        private set

    // Korean brand name when present, otherwise the English one
    val displayBrandName: String
        get() {
            // takeIf turns an empty Korean name into null, so the elvis falls through to English;
            // for example brandNameKor "" and brandNameEng "Nike" gives "Nike".
            var brandName = brandNameKor?.takeIf { it.isNotEmpty() } ?: brandNameEng
            // Covers the English name also being null or empty, so both null yields "" rather than
            // null, which lets the property type stay a non-null String.
            if (brandName.isNullOrEmpty()) {
                brandName = ""
            }
            return brandName
        }

    val hasBadgeTextList: Boolean
        get() = badgeTextList.hasNonEmptyString()

    // Korean product name when present, otherwise the English one
    val displayName: String
        get() {
            // Same fallback as displayBrandName, applied to nameKor and nameEng: the Korean name
            // wins only when it is non-empty.
            var displayName = nameKor?.takeIf { it.isNotEmpty() } ?: nameEng
            if (displayName.isNullOrEmpty()) {
                displayName = ""
            }
            return displayName
        }

    /**
     * Compares field by field and stops at the first difference. Nullable fields compare with
     * Kotlin ==, so two nulls are equal. badgeTextList compares element by element, so a null list
     * and an empty list differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListInfoItem) return false

        if (id != other.id) return false
        if (productId != other.productId) return false
        if (productGrade != other.productGrade) return false
        if (price != other.price) return false
        if (displayPrice != other.displayPrice) return false
        if (label != other.label) return false
        if (productSizeOptionId != other.productSizeOptionId) return false
        if (saleStatusCode != other.saleStatusCode) return false
        if (itemId != other.itemId) return false
        if (nameKor != other.nameKor) return false
        if (nameEng != other.nameEng) return false
        if (optionKorName != other.optionKorName) return false
        if (imagePath != other.imagePath) return false
        if (deepLink != other.deepLink) return false
        if (isCustody != other.isCustody) return false
        if (isPreOwned != other.isPreOwned) return false
        if (isCare != other.isCare) return false
        if (minBuyPrice != other.minBuyPrice) return false
        if (displayMinBuyPrice != other.displayMinBuyPrice) return false
        // compareTo follows Float.compareTo, so NaN equals NaN and 0f differs from -0f, which
        // matches how Float.hashCode treats the same values in hashCode.
        if (discountRate.compareTo(other.discountRate) != 0) return false
        if (displayDiscountRate != other.displayDiscountRate) return false
        if (isCoupon != other.isCoupon) return false
        if (topCategoryName != other.topCategoryName) return false
        if (brandNameEng != other.brandNameEng) return false
        if (brandNameKor != other.brandNameKor) return false
        if (isFee != other.isFee) return false
        if (soldOutFlag != other.soldOutFlag) return false
        if (badgeTextList != other.badgeTextList) return false
        if (topCategoryId != other.topCategoryId) return false
        if (isFavorite != other.isFavorite) return false
        if (brandId != other.brandId) return false

        return true
    }

    /**
     * Folds the same fields as equals into result with the usual multiply-by-31 step, so equal
     * items get equal hashes. Null fields add 0 and Int fields add their value directly; for
     * example id 5 and productId null give 31*5 + 0 = 155 after the second line. Int overflow
     * wraps, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + productGrade
        result = 31 * result + price
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (productSizeOptionId?.hashCode() ?: 0)
        result = 31 * result + (saleStatusCode?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (nameKor?.hashCode() ?: 0)
        result = 31 * result + (nameEng?.hashCode() ?: 0)
        result = 31 * result + (optionKorName?.hashCode() ?: 0)
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + isCustody
        result = 31 * result + isPreOwned
        result = 31 * result + isCare
        result = 31 * result + minBuyPrice
        result = 31 * result + (displayMinBuyPrice?.hashCode() ?: 0)
        result = 31 * result + discountRate.hashCode()
        result = 31 * result + (displayDiscountRate?.hashCode() ?: 0)
        result = 31 * result + isCoupon
        result = 31 * result + (topCategoryName?.hashCode() ?: 0)
        result = 31 * result + (brandNameEng?.hashCode() ?: 0)
        result = 31 * result + (brandNameKor?.hashCode() ?: 0)
        result = 31 * result + isFee
        result = 31 * result + soldOutFlag
        result = 31 * result + (badgeTextList?.hashCode() ?: 0)
        result = 31 * result + topCategoryId.hashCode()
        result = 31 * result + isFavorite
        result = 31 * result + (brandId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, the private ones included, in the same order as equals.
     */
    override fun toString(): String {
        return "PreownedListInfoItem(id=$id, productId=$productId, productGrade=$productGrade, price=$price, displayPrice=$displayPrice, label=$label, productSizeOptionId=$productSizeOptionId, saleStatusCode=$saleStatusCode, itemId=$itemId, nameKor=$nameKor, nameEng=$nameEng, optionKorName=$optionKorName, imagePath=$imagePath, deepLink=$deepLink, isCustody=$isCustody, isPreOwned=$isPreOwned, isCare=$isCare, minBuyPrice=$minBuyPrice, displayMinBuyPrice=$displayMinBuyPrice, discountRate=$discountRate, displayDiscountRate=$displayDiscountRate, isCoupon=$isCoupon, topCategoryName=$topCategoryName, brandNameEng=$brandNameEng, brandNameKor=$brandNameKor, isFee=$isFee, soldOutFlag=$soldOutFlag, badgeTextList=$badgeTextList, topCategoryId=$topCategoryId, isFavorite=$isFavorite, brandId=$brandId)"
    }
}
