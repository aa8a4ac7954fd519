/*
 * Holds one home-screen section entry as Gson maps it from JSON. Each @SerializedName field takes
 * the value under that key, and most have private setters, so only the constructor, reflection or
 * this class writes them. Two derived getters pick a brand name and an item name from the Korean,
 * English and plain fields in that order. They skip a blank Korean or English value but return a
 * blank plain value as is, so brandNameKor " " with brandNameEng "Nike" gives "Nike", and all
 * three null gives "". equals, hashCode and toString each walk every stored field, including the
 * block declared after toString. Four properties are publicly writable and take part in equality.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemResponse
import com.syralor.soldout.domain.model.common.SearchResultProductBadgeIcon
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.domain.model.snap.SnapListItemImage
import com.syralor.soldout.ui.screen.main.home.base.HomeProductCardType

/**
 * The only constructor takes the id alone. Every other field starts at its declared default, so an
 * object built in code carries just the id until the public properties are written or reflection
 * fills the rest.
 */
class HomeSectionDataItem(
    id: Int,
) {
    /**
     * id is copied from the constructor parameter and cannot be reassigned from outside. It is the
     * first value checked in equals and the seed of the hashCode fold.
     */
    @SerializedName("id")
    var id: Int = id
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("sub_title")
    var subTitle: String? = null
        private set

    @SerializedName("brand_name")
    var brandName: String? = null
        private set

    /**
     * itemName has a public setter, unlike its neighbours. Because equals and hashCode read it,
     * renaming an object already held in a HashSet or used as a HashMap key leaves it filed under
     * its old hash.
     */
    @SerializedName("item_name")
    var itemName: String? = null

    @SerializedName("image_path")
    var imgPath: String? = null
        private set

    @SerializedName("brand_color")
    var brandColor: String? = null
        private set

    @SerializedName("display_price")
    var displayPrice: String? = null
        private set

    @SerializedName("deep_link")
    var deepLink: String? = null
        private set

    @SerializedName("price_type")
    var priceType: String? = null
        private set

    @SerializedName("release_date")
    var releaseDate: String? = null
        private set

    @SerializedName("brand_logo_image_path")
    var brandLogoPath: String? = null
        private set

    @SerializedName("bid_text")
    var bidTxt: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("release_status_name")
    var releaseStatusName: String? = null
        private set

    @SerializedName("display_month")
    var displayMonth: String? = null
        private set

    @SerializedName("display_day")
    var displayDay: String? = null
        private set

    /**
     * count is a non-null Int defaulting to 0, so equality cannot tell a zero count from one left
     * at the default.
     */
    @SerializedName("count")
    var count: Int = 0
        private set

    /**
     * list equality uses ArrayList.equals, which compares elements pairwise and in order through
     * HomeSectionDataItemListItem.equals. A null list and an empty list are not equal. images,
     * badgeIcon, favoriteList and topBadgeIcon follow the same rule with their own element types.
     */
    @SerializedName("list")
    var list: ArrayList<HomeSectionDataItemListItem>? = null
        private set

    /**
     * changePriceRatio is compared with Float.compareTo in equals rather than ==. As a result NaN
     * equals NaN and 0.0f differs from -0.0f, which agrees with the Float.hashCode used for it in
     * hashCode.
     */
    @SerializedName("change_price_ratio")
    var changePriceRatio: Float = 0.0f
        private set

    /**
     * isCustody, like isDefault, isCare, isPreOwned and isFavorite, is held as an Int rather than
     * a Boolean and compared numerically. Any two different numbers make items unequal, even if
     * both would read as true.
     */
    @SerializedName("is_custody")
    var isCustody: Int = 0
        private set

    @SerializedName("types")
    var types: String? = null
        private set

    @SerializedName("sub_types")
    var subTypes: String? = null
        private set

    @SerializedName("background")
    var background: String? = null
        private set

    @SerializedName("raffle_id")
    var raffleId: Int = 0
        private set

    @SerializedName("is_default")
    var isDefault: Int = 0
        private set

    @SerializedName("display_raffle_month")
    var displayRaffleMonth: String? = null
        private set

    @SerializedName("display_raffle_day")
    var displayRaffleDay: String? = null
        private set

    @SerializedName("name_eng")
    var nameEng: String? = null
        private set


    @SerializedName("sale_from")
    var saleFrom: String? = null
        private set

    @SerializedName("sort")
    var sort: String? = null
        private set

    @SerializedName("now_date")
    var nowDate: String? = null
        private set

    @SerializedName("tooltip_description")
    var tooltipDescription: String? = null
        private set

    @SerializedName("header_title")
    var headerTitle: String? = null
        private set

    @SerializedName("category_name")
    var categoryName: String? = null
        private set

    @SerializedName("name_kor")
    var nameKor: String? = null
        private set

    @SerializedName("title_color")
    var titleColor: String? = null
        private set

    @SerializedName("blackbox_id")
    var blackboxId: Int = 0
        private set

    /**
     * badge is compared through BadgeItemResponse.equals, so whether two items with matching
     * badges count as equal depends on that class.
     */
    @SerializedName("badge")
    var badge: BadgeItemResponse? = null
        private set

    /**
     * productId, productSizeOptionId, itemId and minBuyPrice are nullable Ints. A null stays
     * distinct from 0 in equals, though both contribute 0 in hashCode.
     */
    @SerializedName("product_id")
    var productId: Int? = null
        private set

    @SerializedName("product_grade")
    var productGrade: Int = 0
        private set

    /**
     * price is a non-null Int, while displayPrice and displayMinBuyPrice hold text, so numeric and
     * displayed prices are stored and compared separately.
     */
    @SerializedName("price")
    var price: Int = 0
        private set

    @SerializedName("product_size_option_id")
    var productSizeOptionId: Int? = null
        private set

    @SerializedName("sale_status_code")
    var saleStatusCode: String? = null
        private set

    @SerializedName("item_id")
    var itemId: Int? = null
        private set

    @SerializedName("top_category_name")
    var topCategoryName: String? = null
        private set

    @SerializedName("brand_name_eng")
    var brandNameEng: String? = null
        private set

    @SerializedName("brand_name_kor")
    var brandNameKor: String? = null
        private set

    @SerializedName("option_kor_name")
    var optionKorName: String? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("sale_status_name")
    var saleStatusName: String? = null
        private set

    @SerializedName("is_care")
    var isCare: Int = 0
        private set

    @SerializedName("min_buy_price")
    var minBuyPrice: Int? = null
        private set

    @SerializedName("display_min_buy_price")
    var displayMinBuyPrice: String? = null
        private set

    @SerializedName("discount_rate")
    var discountRate: Float = 0f
        private set

    @SerializedName("display_discount_rate")
    var displayDiscountRate: String? = null
        private set

    @SerializedName("source_type")
    var sourceType: String? = null
        private set

    @SerializedName("images")
    var images: ArrayList<SnapListItemImage>? = null
        private set

    @SerializedName("release_text")
    var releaseText: String? = null
        private set

    @SerializedName("formatted_release_date")
    var formattedReleaseDate: String? = null
        private set

    /**
     * isRedDot starts as true rather than false. Like every other stored field it takes part in
     * equals and hashCode.
     */
    @SerializedName("is_reddot")
    var isRedDot: Boolean = true
        private set

    @SerializedName("brand_id")
    var brandId: String? = null
        private set

    @SerializedName("badge_icon")
    var badgeIcon: ArrayList<SearchResultProductBadgeIcon>? = null
        private set

    @SerializedName("favorite_list")
    var favoriteList: ArrayList<SizeOptionItem>? = null
        private set

    @SerializedName("is_preowned")
    var isPreOwned: Int = 0
        private set

    /**
     * isFavorite is publicly writable. Assigning it from outside changes the results of equals and
     * hashCode for that instance.
     */
    @SerializedName("is_favorite")
    var isFavorite: Int = 0

    @SerializedName("release_price")
    var releasePrice: String? = null
        private set

    @SerializedName("top_badge_icon")
    var topBadgeIcon: ArrayList<SearchResultProductTopBadgeIcon>? = null
        private set


    var productCardType: HomeProductCardType = HomeProductCardType.EMPTY

    var productCardRanking: String? = null

    // Korean brand name first, then the English one, then the plain brand name.
    val displayBrandName: String
        get() = brandNameKor?.takeIf { it.isNotBlank() }
            ?: (brandNameEng?.takeIf { it.isNotBlank() } ?: brandName ?: "")

    // Korean item name first, then the English one, then the plain item name.
    val displayItemName: String
        get() = nameKor?.takeIf { it.isNotBlank() }
            ?: (nameEng?.takeIf { it.isNotBlank() } ?: itemName ?: "")

    /**
     * Reference identity returns true at once; otherwise equals needs a HomeSectionDataItem whose
     * stored fields all match. It checks them one by one and returns false at the first
     * difference. The two derived display names are not compared, since they follow from fields
     * that are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionDataItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (brandName != other.brandName) return false
        if (itemName != other.itemName) return false
        if (imgPath != other.imgPath) return false
        if (brandColor != other.brandColor) return false
        if (displayPrice != other.displayPrice) return false
        if (deepLink != other.deepLink) return false
        if (priceType != other.priceType) return false
        if (releaseDate != other.releaseDate) return false
        if (brandLogoPath != other.brandLogoPath) return false
        if (bidTxt != other.bidTxt) return false
        if (description != other.description) return false
        if (releaseStatusName != other.releaseStatusName) return false
        if (displayMonth != other.displayMonth) return false
        if (displayDay != other.displayDay) return false
        if (count != other.count) return false
        if (list != other.list) return false
        if (changePriceRatio.compareTo(other.changePriceRatio) != 0) return false
        if (isCustody != other.isCustody) return false
        if (types != other.types) return false
        if (subTypes != other.subTypes) return false
        if (background != other.background) return false
        if (raffleId != other.raffleId) return false
        if (isDefault != other.isDefault) return false
        if (displayRaffleMonth != other.displayRaffleMonth) return false
        if (displayRaffleDay != other.displayRaffleDay) return false
        if (nameEng != other.nameEng) return false
        if (saleFrom != other.saleFrom) return false
        if (sort != other.sort) return false
        if (nowDate != other.nowDate) return false
        if (tooltipDescription != other.tooltipDescription) return false
        if (headerTitle != other.headerTitle) return false
        if (categoryName != other.categoryName) return false
        if (nameKor != other.nameKor) return false
        if (titleColor != other.titleColor) return false
        if (blackboxId != other.blackboxId) return false
        if (badge != other.badge) return false
        if (productId != other.productId) return false
        if (productGrade != other.productGrade) return false
        if (price != other.price) return false
        if (productSizeOptionId != other.productSizeOptionId) return false
        if (saleStatusCode != other.saleStatusCode) return false
        if (itemId != other.itemId) return false
        if (topCategoryName != other.topCategoryName) return false
        if (brandNameEng != other.brandNameEng) return false
        if (brandNameKor != other.brandNameKor) return false
        if (optionKorName != other.optionKorName) return false
        if (label != other.label) return false
        if (saleStatusName != other.saleStatusName) return false
        if (isCare != other.isCare) return false
        if (minBuyPrice != other.minBuyPrice) return false
        if (displayMinBuyPrice != other.displayMinBuyPrice) return false
        // discountRate uses the same compareTo rule as changePriceRatio. For example, 0.0f against
        // -0.0f gives a non-zero result, so the two items differ.
        if (discountRate.compareTo(other.discountRate) != 0) return false
        if (displayDiscountRate != other.displayDiscountRate) return false
        if (sourceType != other.sourceType) return false
        if (images != other.images) return false
        if (releaseText != other.releaseText) return false
        if (formattedReleaseDate != other.formattedReleaseDate) return false
        if (isRedDot != other.isRedDot) return false
        if (brandId != other.brandId) return false
        if (badgeIcon != other.badgeIcon) return false
        if (favoriteList != other.favoriteList) return false
        if (isPreOwned != other.isPreOwned) return false
        if (isFavorite != other.isFavorite) return false
        if (releasePrice != other.releasePrice) return false
        if (topBadgeIcon != other.topBadgeIcon) return false
        // Kotlin's != calls equals in a null-safe way, so this comparison does not throw even if
        // productCardType holds null at runtime.
        if (productCardType != other.productCardType) return false
        if (productCardRanking != other.productCardRanking) return false
        // The fields declared after toString are compared here too, because Kotlin members may
        // refer to properties declared later in the class body.
        if (defaultSubtitle != other.defaultSubtitle) return false
        if (imageStyle != other.imageStyle) return false
        if (tag != other.tag) return false
        if (mark != other.mark) return false
        if (iconType != other.iconType) return false
        if (quantityLimitCount != other.quantityLimitCount) return false
        if (shipping != other.shipping) return false
        if (promotion != other.promotion) return false
        if (curationTitle != other.curationTitle) return false
        if (curationSubTitle != other.curationSubTitle) return false
        if (thumbnail != other.thumbnail) return false
        if (openGoodsDesc != other.openGoodsDesc) return false
        if (goodsType != other.goodsType) return false
        if (goodsStatus != other.goodsStatus) return false
        if (stockStatus != other.stockStatus) return false
        if (adultImg != other.adultImg) return false
        if (brandsUsePrependedLabels != other.brandsUsePrependedLabels) return false
        if (capture != other.capture) return false
        if (condition != other.condition) return false
        return true
    }

    /**
     * hashCode folds each field into a running Int with the 31-multiplier scheme, in the same
     * field order as equals, using 0 for a null reference. Int arithmetic wraps on overflow, which
     * is harmless for a hash. Both methods read exactly the same fields, so items that equals
     * accepts yield the same value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        result = 31 * result + (brandColor?.hashCode() ?: 0)
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (priceType?.hashCode() ?: 0)
        result = 31 * result + (releaseDate?.hashCode() ?: 0)
        result = 31 * result + (brandLogoPath?.hashCode() ?: 0)
        result = 31 * result + (bidTxt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (releaseStatusName?.hashCode() ?: 0)
        result = 31 * result + (displayMonth?.hashCode() ?: 0)
        result = 31 * result + (displayDay?.hashCode() ?: 0)
        result = 31 * result + count.hashCode()
        result = 31 * result + (list?.hashCode() ?: 0)
        // Float.hashCode is based on the float's bit pattern, which agrees with the compareTo rule
        // in equals. So 0.0f and -0.0f hash differently, just as equals tells them apart.
        result = 31 * result + changePriceRatio.hashCode()
        result = 31 * result + isCustody.hashCode()
        result = 31 * result + (types?.hashCode() ?: 0)
        result = 31 * result + (subTypes?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + raffleId.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + (displayRaffleMonth?.hashCode() ?: 0)
        result = 31 * result + (displayRaffleDay?.hashCode() ?: 0)
        result = 31 * result + (nameEng?.hashCode() ?: 0)
        result = 31 * result + (saleFrom?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (nowDate?.hashCode() ?: 0)
        result = 31 * result + (tooltipDescription?.hashCode() ?: 0)
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (nameKor?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + blackboxId.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + productGrade.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (productSizeOptionId?.hashCode() ?: 0)
        result = 31 * result + (saleStatusCode?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (topCategoryName?.hashCode() ?: 0)
        result = 31 * result + (brandNameEng?.hashCode() ?: 0)
        result = 31 * result + (brandNameKor?.hashCode() ?: 0)
        result = 31 * result + (optionKorName?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (saleStatusName?.hashCode() ?: 0)
        result = 31 * result + isCare.hashCode()
        result = 31 * result + (minBuyPrice?.hashCode() ?: 0)
        result = 31 * result + (displayMinBuyPrice?.hashCode() ?: 0)
        result = 31 * result + discountRate.hashCode()
        result = 31 * result + (displayDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (releaseText?.hashCode() ?: 0)
        result = 31 * result + (formattedReleaseDate?.hashCode() ?: 0)
        result = 31 * result + isRedDot.hashCode()
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (badgeIcon?.hashCode() ?: 0)
        result = 31 * result + (favoriteList?.hashCode() ?: 0)
        result = 31 * result + isPreOwned.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (releasePrice?.hashCode() ?: 0)
        result = 31 * result + (topBadgeIcon?.hashCode() ?: 0)
        // Objects.hashCode returns 0 for a null argument. This line does not throw if
        // productCardType is null at runtime despite its non-null type, for instance in an
        // instance created without running field initializers.
        result = 31 * result + java.util.Objects.hashCode(productCardType)
        result = 31 * result + (productCardRanking?.hashCode() ?: 0)
        result = 31 * result + (defaultSubtitle?.hashCode() ?: 0)
        result = 31 * result + (imageStyle?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (mark?.hashCode() ?: 0)
        // Non-null Int fields are added directly, which matches calling hashCode, since
        // Int.hashCode returns the value itself. For example, with result 10 and iconType 3 the
        // new result is 31 * 10 + 3 = 313.
        result = 31 * result + iconType
        result = 31 * result + quantityLimitCount
        result = 31 * result + (shipping?.hashCode() ?: 0)
        result = 31 * result + (promotion?.hashCode() ?: 0)
        result = 31 * result + (curationTitle?.hashCode() ?: 0)
        result = 31 * result + (curationSubTitle?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (openGoodsDesc?.hashCode() ?: 0)
        result = 31 * result + (goodsType?.hashCode() ?: 0)
        result = 31 * result + goodsStatus
        result = 31 * result + stockStatus
        result = 31 * result + (adultImg?.hashCode() ?: 0)
        result = 31 * result + (brandsUsePrependedLabels?.hashCode() ?: 0)
        result = 31 * result + (capture?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        return result
    }

    /**
     * toString prints every stored field as name=value in the same order as equals. Null fields
     * appear as null, and lists are rendered through their elements' toString. The derived display
     * names are left out.
     */
    override fun toString(): String =
        "HomeSectionDataItem(id=$id, title=$title, subTitle=$subTitle, brandName=$brandName, " +
            "itemName=$itemName, imgPath=$imgPath, brandColor=$brandColor, displayPrice=$displayPrice, " +
            "deepLink=$deepLink, priceType=$priceType, releaseDate=$releaseDate, brandLogoPath=$brandLogoPath, " +
            "bidTxt=$bidTxt, description=$description, releaseStatusName=$releaseStatusName, " +
            "displayMonth=$displayMonth, displayDay=$displayDay, count=$count, list=$list, " +
            "changePriceRatio=$changePriceRatio, isCustody=$isCustody, types=$types, subTypes=$subTypes, " +
            "background=$background, raffleId=$raffleId, isDefault=$isDefault, " +
            "displayRaffleMonth=$displayRaffleMonth, displayRaffleDay=$displayRaffleDay, nameEng=$nameEng, " +
            "saleFrom=$saleFrom, sort=$sort, nowDate=$nowDate, tooltipDescription=$tooltipDescription, " +
            "headerTitle=$headerTitle, categoryName=$categoryName, nameKor=$nameKor, titleColor=$titleColor, " +
            "blackboxId=$blackboxId, badge=$badge, productId=$productId, productGrade=$productGrade, " +
            "price=$price, productSizeOptionId=$productSizeOptionId, saleStatusCode=$saleStatusCode, " +
            "itemId=$itemId, topCategoryName=$topCategoryName, brandNameEng=$brandNameEng, " +
            "brandNameKor=$brandNameKor, optionKorName=$optionKorName, label=$label, " +
            "saleStatusName=$saleStatusName, isCare=$isCare, minBuyPrice=$minBuyPrice, " +
            "displayMinBuyPrice=$displayMinBuyPrice, discountRate=$discountRate, " +
            "displayDiscountRate=$displayDiscountRate, sourceType=$sourceType, images=$images, " +
            "releaseText=$releaseText, formattedReleaseDate=$formattedReleaseDate, isRedDot=$isRedDot, " +
            "brandId=$brandId, badgeIcon=$badgeIcon, favoriteList=$favoriteList, isPreOwned=$isPreOwned, " +
            "isFavorite=$isFavorite, releasePrice=$releasePrice, topBadgeIcon=$topBadgeIcon, " +
            "productCardType=$productCardType, productCardRanking=$productCardRanking, " +
            "defaultSubtitle=$defaultSubtitle, imageStyle=$imageStyle, tag=$tag, mark=$mark, iconType=$iconType, quantityLimitCount=$quantityLimitCount, shipping=$shipping, promotion=$promotion, curationTitle=$curationTitle, curationSubTitle=$curationSubTitle, thumbnail=$thumbnail, openGoodsDesc=$openGoodsDesc, goodsType=$goodsType, goodsStatus=$goodsStatus, stockStatus=$stockStatus, adultImg=$adultImg, brandsUsePrependedLabels=$brandsUsePrependedLabels, capture=$capture, condition=$condition)"

    /**
     * defaultSubtitle and the fields below are declared after the methods but are ordinary members
     * like the rest. They are mapped by key and included in equals, hashCode and toString.
     */
    @SerializedName("default_subtitle")
    var defaultSubtitle: String? = null
        private set

    // Read by the home module rows (item_home_template_03/06/07_unit); no other member carries these values.
    @SerializedName("image_style")
    var imageStyle: String? = null
        private set

    @SerializedName("tag")
    var tag: String? = null
        private set

    @SerializedName("mark")
    var mark: String? = null
        private set

    /**
     * iconType and quantityLimitCount are non-null Ints defaulting to 0, so a 0 value and an
     * untouched default look the same to equals.
     */
    @SerializedName("icon_type")
    var iconType: Int = 0
        private set

    @SerializedName("quantity_limit_count")
    var quantityLimitCount: Int = 0
        private set

    // Read by the home module rows item_home_template_11_unit (shipping, promotion) and item_home_template_18_unit (the rest).
    @SerializedName("shipping")
    var shipping: String? = null
        private set

    @SerializedName("promotion")
    var promotion: String? = null
        private set

    @SerializedName("curation_title")
    var curationTitle: String? = null
        private set

    @SerializedName("curation_sub_title")
    var curationSubTitle: String? = null
        private set

    @SerializedName("thumbnail")
    var thumbnail: String? = null
        private set

    @SerializedName("open_goods_desc")
    var openGoodsDesc: String? = null
        private set

    @SerializedName("goods_type")
    var goodsType: String? = null
        private set

    /**
     * goodsStatus and stockStatus are non-null Ints defaulting to 0, unlike the nullable String
     * goodsType beside them. hashCode adds them raw, so stockStatus 2 after a result of 5 gives 31
     * * 5 + 2 = 157.
     */
    @SerializedName("goods_status")
    var goodsStatus: Int = 0
        private set

    @SerializedName("stock_status")
    var stockStatus: Int = 0
        private set

    @SerializedName("adult_img")
    var adultImg: String? = null
        private set

    @SerializedName("brands_use_prepended_labels")
    var brandsUsePrependedLabels: String? = null
        private set

    @SerializedName("capture")
    var capture: String? = null
        private set

    /**
     * condition is the last field walked by equals, hashCode and toString. A field added after it
     * has to be appended to each of the three in the same position to keep equal objects hashing
     * alike.
     */
    @SerializedName("condition")
    var condition: String? = null
        private set
}
