/*
 * Holds one trade-history record as Gson decodes it from JSON. Each property is bound to a JSON
 * key through @SerializedName, and public properties have private setters, so outside code can
 * read values but only deserialization fills them. A group of read-only properties without backing
 * fields gives the history row other names for existing fields; they carry no JSON key and
 * recompute on every read. equals, hashCode and toString all walk one fixed list of fields ending
 * at displayLowestSellBidAutoPriceColor, so the row fields declared after the existing row comment
 * never affect equality, hashing or the printed text.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property has an initializer, so the class gets a no-arg constructor; Gson can build
 * instances through it, and any key missing from the JSON keeps its initial 0 or null. The class
 * is not open, so the `is` check in equals cannot be broken by a subclass.
 */
class HistoryListItem {


    /**
     * The only Long field here; every other id is Int or Int?, so copying brandId into an Int id
     * needs an explicit conversion.
     */
    @SerializedName("brand_id")
    var brandId: Long? = null
        private set

    /**
     * Kept as the raw JSON string; nothing in this class parses or compares it as a date.
     */
    @SerializedName("created_at")
    var createdAt: String? = null
        private set

    @SerializedName("item_image")
    var itemImage: String? = null
        private set

    @SerializedName("item_name")
    var itemName: String? = null
        private set
    /**
     * Private with no getter, so within this class only equals, hashCode and toString read it.
     */
    @SerializedName("series_name") private var seriesName: String? = null

    @SerializedName("item_link")
    var itemLink: String? = null
        private set

    /**
     * A non-null Int, so a missing key and an explicit 0 both read as 0.
     */
    @SerializedName("with_care_badge")
    var withCareBadge: Int = 0
        private set

    /**
     * itemId is nullable while productId below defaults to 0, so a check for "no item" differs
     * between the two: null for one, 0 for the other.
     */
    @SerializedName("item_id")
    var itemId: Int? = null
        private set

    @SerializedName("product_id")
    var productId: Int = 0
        private set

    @SerializedName("order_id")
    var orderId: Int? = null
        private set

    /**
     * Private; inside this class it is read only by equals, hashCode and toString.
     */
    @SerializedName("inventory_id")
    private var inventoryId: Int = 0

    /**
     * The raw Int prices sit beside separate display_ strings; nothing here derives a display text
     * from a number, so changing one does not update the other.
     */
    @SerializedName("max_price")
    var maxPrice: Int = 0
        private set

    @SerializedName("lowest_sell_bid_auto_price")
    var lowestSellBidAutoPrice: Int = 0
        private set

    @SerializedName("min_price")
    var minPrice: Int = 0
        private set

    /**
     * Bound to "display_order_id" and separate from both orderId and displayId ("display_id"); the
     * capital ID in the name does not match the key's spelling.
     */
    @SerializedName("display_order_id")
    var displayOrderID: String? = null
        private set

    @SerializedName("category_name")
    var categoryName: String? = null
        private set

    /**
     * The JSON key is the camelCase "tradeType", unlike the snake_case keys around it, so renaming
     * it to a snake_case key would stop it from being filled.
     */
    @SerializedName("tradeType")
    private var tradeType: String? = null

    @SerializedName("optional_text")
    var optionalText: String? = null
        private set

    @SerializedName("model_no")
    var modelNo: String? = null
        private set

    @SerializedName("product_grade")
    var productGrade: Int = 0
        private set

    /**
     * Paired with the colour field below; the colour is held as text and is not parsed into a
     * colour value here.
     */
    @SerializedName("display_lowest_sell_bid_auto_price")
    var displayLowestSellBidAutoPrice: String? = null
        private set

    @SerializedName("display_lowest_sell_bid_auto_price_color")
    var displayLowestSellBidAutoPriceColor: String? = null
        private set



    @SerializedName("brand_name_kor")
    var brandNameKor: String? = null
        private set

    @SerializedName("brand_bg_color")
    var brandBgColor: String? = null
        private set

    /**
     * Private and nullable; it feeds equals and hashCode, where a null contributes 0 to the hash.
     */
    @SerializedName("care_id")
    private var careId: Int? = null

    /**
     * Nullable, unlike the other Int prices, so a missing price reads as null rather than 0.
     */
    @SerializedName("forwarding_product_price")
    var forwardingProductPrice: Int? = null
        private set

    /**
     * private set only stops the list reference from being replaced; the ArrayList itself stays
     * mutable, and adding or removing elements changes what equals and hashCode return for this
     * item.
     */
    @SerializedName("tail_link")
    var tailLink: ArrayList<HistoryTailLink>? = null
        private set

    @SerializedName("brand_logo")
    var brandLogo: String? = null
        private set

    @SerializedName("brand_name_eng")
    var brandNameEng: String? = null
        private set

    @SerializedName("brand_name")
    var brandName: String? = null
        private set

    @SerializedName("display_sale_to")
    var displaySaleTo: String? = null
        private set

    /**
     * These four price labels are plain strings, not numbers or flags, and are stored as received.
     */
    @SerializedName("under_retail")
    var underRetail: String? = null
        private set

    @SerializedName("new_release")
    var newRelease: String? = null
        private set

    @SerializedName("exclusive_price")
    var exclusivePrice: String? = null
        private set

    @SerializedName("event_price")
    var eventPrice: String? = null
        private set

    /**
     * Filled from "is_min_price" although the property name says MinSell; search by the JSON key,
     * not the name, when tracing it.
     */
    @SerializedName("is_min_price")
    var isMinSellPrice: Int = 0
        private set

    /**
     * Filled from "is_max_price"; like the flag above, it is an Int that defaults to 0 when the
     * key is absent.
     */
    @SerializedName("is_max_price")
    var isMaxBuyPrice: Int = 0
        private set

    @SerializedName("order_date")
    var orderDate: String? = null
        private set

    /**
     * The numeric status; its text form is the separate displayOrderStatus.
     */
    @SerializedName("order_status")
    var orderStatus: Int? = null
        private set

    /**
     * This and the private fields that follow are visible only inside this class, where equals,
     * hashCode and toString read them.
     */
    @SerializedName("recv_amt")
    private var recvAmt: Int? = null

    @SerializedName("is_expiration")
    private var isExpiration: String? = null

    @SerializedName("sell_to_market_link")
    private var sellToMarketLink: String? = null

    @SerializedName("display_sale_to_text_color")
    var displaySaleToTextColor: String? = null
        private set

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("product_size_option_id")
    private var productSizeOptionId: Int? = null

    @SerializedName("option")
    var option: String? = null
        private set

    @SerializedName("order_opt_id")
    var orderOptId: Int? = null
        private set

    @SerializedName("sale_status_code")
    private var saleStatusCode: String? = null

    @SerializedName("is_sold_mkt")
    private var isSoldMkt: Int = 0

    @SerializedName("delivery_status")
    private var deliveryStatus: String? = null

    @SerializedName("order_amt")
    var orderAmt: Int? = null
        private set

    @SerializedName("order_confirm_status")
    var orderConfirmStatus: Int = 0
        private set

    @SerializedName("origin_order_amt")
    private var originOrderAmt: Int? = null

    @SerializedName("is_inquiry_order_none_select_for_app")
    private var isInquiryOrderNoneSelectForApp: Int = 0

    @SerializedName("display_order_status")
    var displayOrderStatus: String? = null
        private set

    @SerializedName("display_order_status_color")
    private var displayOrderStatusColor: String? = null

    @SerializedName("display_delivery_text")
    var displayDeliveryText: String? = null
        private set

    /**
     * The key spells the number with an underscore ("status_20_at"), and the property drops it.
     */
    @SerializedName("status_20_at")
    private var status20At: String? = null

    @SerializedName("closed_date")
    var closedDate: String? = null
        private set

    @SerializedName("is_custody")
    var isCustody: Int = 0
        private set

    /**
     * Declared on one line, but it is bound like the others and takes part in equals and hashCode.
     */
    @SerializedName("delivery_no") private var deliveryNo: String? = null

    @SerializedName("display_id")
    var displayId: String? = null
        private set

    @SerializedName("sale_to")
    private var saleTo: String? = null

    @SerializedName("security_money")
    private var securityMoney: Int = 0

    /**
     * The key is camelCase "saleType", like "tradeType", and must stay so to match the JSON.
     */
    @SerializedName("saleType")
    private var saleType: String? = null

    @SerializedName("order_confirm_result")
    private var orderConfirmResult: String? = null

    @SerializedName("seller_delivery_id")
    private var sellerDeliveryId: Int = 0

    @SerializedName("seller_delivery_deadline")
    private var sellerDeliveryDeadline: String? = null

    /**
     * The same rule as tailLink applies: the reference cannot be reassigned from outside, but the
     * list's contents can change.
     */
    @SerializedName("footer")
    var footer: ArrayList<InventoryFooter>? = null
        private set

    @SerializedName("homepick_requested")
    var homepickRequested: Int = 0
        private set

    // The history list's row (ItemHistoryListBindingImpl) reads these: the fields above under its names, and the
    // row's badge, tag, footer, status message, price and quantity texts.
    val title: String? get() = itemName
    /**
     * Each of these getters has no backing field, so Gson neither fills nor writes it, and each
     * read returns the current value of the field it names.
     */
    val subTitle: String? get() = modelNo
    val detail: String? get() = optionalText
    val imageUrl: String? get() = itemImage
    val imageBackgroundColor: String? get() = brandBgColor
    val optionText: String? get() = option
    val tailLinks: ArrayList<HistoryTailLink>? get() = tailLink
    val inventoryFooters: ArrayList<InventoryFooter>? get() = footer
    /**
     * Returns the non-null productGrade, so a missing "product_grade" reads as 0 here.
     */
    val grade: Int get() = productGrade
    val statusMessage: String? get() = displayOrderStatus
    /**
     * From here to failType, the fields are not part of equals, hashCode or toString, so two items
     * that differ only in these fields still compare equal and hash alike.
     */
    @SerializedName("grade_type") var gradeType: Int? = null
        private set
    @SerializedName("badge_image_url") var badgeImageUrl: String? = null
        private set
    @SerializedName("badge_text") var badgeText: String? = null
        private set
    @SerializedName("buy_tag_text") var buyTagText: String? = null
        private set
    @SerializedName("status") var status: Int? = null
        private set
    @SerializedName("trade_status") var tradeStatus: Int? = null
        private set
    @SerializedName("due_date") var dueDate: String? = null
        private set
    @SerializedName("due_date_flag") var dueDateFlag: Int? = null
        private set
    @SerializedName("buy_matched_flag") var buyMatchedFlag: Int? = null
        private set
    /**
     * buyMatchCount and sellMatchCount are non-null Ints defaulting to 0, while their matching
     * flags are Int?, so an absent count cannot be told apart from a zero count.
     */
    @SerializedName("buy_match_count") var buyMatchCount: Int = 0
        private set
    @SerializedName("sell_matched_flag") var sellMatchedFlag: Int? = null
        private set
    @SerializedName("sell_match_count") var sellMatchCount: Int = 0
        private set
    @SerializedName("footer_text") var footerText: String? = null
        private set
    @SerializedName("footer_text_color") var footerTextColor: String? = null
        private set
    @SerializedName("inventory_date_text") var inventoryDateText: String? = null
        private set
    @SerializedName("updated_at") var updatedAt: String? = null
        private set
    @SerializedName("status_message_flag") var statusMessageFlag: Int? = null
        private set
    @SerializedName("status_message_highlight") var statusMessageHighlight: String? = null
        private set
    @SerializedName("price_text") var priceText: String? = null
        private set
    /**
     * quantity and inventoryQuantity are separate nullable values; nothing here relates one to the
     * other.
     */
    @SerializedName("quantity") var quantity: Int? = null
        private set
    @SerializedName("inventory_quantity") var inventoryQuantity: Int? = null
        private set
    @SerializedName("quantity_icon_flag") var quantityIconFlag: Int? = null
        private set

    /** Why a bid ended (1 failed inspection, 2 not sent in five days); the history list's bid delete reads it. */
    @SerializedName("fail_type")
    var failType: Int? = null
        private set

    /**
     * Prints the same fields that equals and hashCode use, in the same order, including private
     * ones; lists print through their own toString.
     */
    override fun toString(): String =
        "HistoryListItem(orderId=$orderId, originOrderAmt=$originOrderAmt, recvAmt=$recvAmt, orderDate=$orderDate, " +
                "orderStatus=$orderStatus, orderOptId=$orderOptId, code=$code, productId=$productId, itemId=$itemId, " +
                "deliveryNo=$deliveryNo, productSizeOptionId=$productSizeOptionId, " +
                "displayOrderStatus=$displayOrderStatus, orderAmt=$orderAmt, saleTo=$saleTo, itemName=$itemName, " +
                "brandBgColor=$brandBgColor, brandName=$brandName, brandNameKor=$brandNameKor, " +
                "brandNameEng=$brandNameEng, brandLogo=$brandLogo, seriesName=$seriesName, " +
                "itemImage=$itemImage, option=$option, createdAt=$createdAt, saleStatusCode=$saleStatusCode, " +
                "isExpiration=$isExpiration, displayOrderStatusColor=$displayOrderStatusColor, " +
                "displaySaleTo=$displaySaleTo, saleType=$saleType, maxPrice=$maxPrice, " +
                "isMaxBuyPrice=$isMaxBuyPrice, minPrice=$minPrice, isMinSellPrice=$isMinSellPrice, " +
                "deliveryStatus=$deliveryStatus, " +
                "homepickRequested=$homepickRequested, closedDate=$closedDate, displayOrderID=$displayOrderID, " +
                "isInquiryOrderNoneSelectForApp=$isInquiryOrderNoneSelectForApp, " +
                "isSoldMkt=$isSoldMkt, sellToMarketLink=$sellToMarketLink, orderConfirmStatus=$orderConfirmStatus, " +
                "isCustody=$isCustody, displayId=$displayId, securityMoney=$securityMoney, " +
                "status20At=$status20At, sellerDeliveryId=$sellerDeliveryId, " +
                "orderConfirmResult=$orderConfirmResult, sellerDeliveryDeadline=$sellerDeliveryDeadline, " +
                "footer=$footer, itemLink=$itemLink, tradeType=$tradeType, optionalText=$optionalText, " +
                "modelNo=$modelNo, productGrade=$productGrade, inventoryId=$inventoryId, careId=$careId, " +
                "withCareBadge=$withCareBadge, forwardingProductPrice=$forwardingProductPrice, " +
                "tailLink=$tailLink, displaySaleToTextColor=$displaySaleToTextColor, " +
                "displayDeliveryText=$displayDeliveryText, brandId=$brandId, underRetail=$underRetail, " +
                "newRelease=$newRelease, exclusivePrice=$exclusivePrice, eventPrice=$eventPrice, " +
                "categoryName=$categoryName, lowestSellBidAutoPrice=$lowestSellBidAutoPrice, " +
                "displayLowestSellBidAutoPrice=$displayLowestSellBidAutoPrice, " +
                "displayLowestSellBidAutoPriceColor=$displayLowestSellBidAutoPriceColor" + ")"

    /**
     * Compares field by field in declaration-like order and returns false at the first mismatch.
     * Nullable values compare with Kotlin's ==, so two nulls are equal. footer and tailLink
     * compare through ArrayList.equals, which checks size and then each element in order with the
     * element's own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HistoryListItem) return false
        return if (orderId != o.orderId) false else if (originOrderAmt != o.originOrderAmt) false else if (recvAmt != o.recvAmt) false else if (orderDate != o.orderDate) false else if (orderStatus != o.orderStatus) false else if (orderOptId != o.orderOptId) false else if (code != o.code) false else if (productId != o.productId) false else if (itemId != o.itemId) false else if (deliveryNo != o.deliveryNo) false else if (productSizeOptionId != o.productSizeOptionId) false else if (displayOrderStatus != o.displayOrderStatus) false else if (orderAmt != o.orderAmt) false else if (saleTo != o.saleTo) false else if (itemName != o.itemName) false else if (brandBgColor != o.brandBgColor) false else if (brandName != o.brandName) false else if (brandNameKor != o.brandNameKor) false else if (brandNameEng != o.brandNameEng) false else if (brandLogo != o.brandLogo) false else if (seriesName != o.seriesName) false else if (itemImage != o.itemImage) false else if (option != o.option) false else if (createdAt != o.createdAt) false else if (saleStatusCode != o.saleStatusCode) false else if (isExpiration != o.isExpiration) false else if (displayOrderStatusColor != o.displayOrderStatusColor) false else if (displaySaleTo != o.displaySaleTo) false else if (saleType != o.saleType) false else if (maxPrice != o.maxPrice) false else if (isMaxBuyPrice != o.isMaxBuyPrice) false else if (minPrice != o.minPrice) false else if (isMinSellPrice != o.isMinSellPrice) false else if (deliveryStatus != o.deliveryStatus) false else if (homepickRequested != o.homepickRequested) false else if (closedDate != o.closedDate) false else if (displayOrderID != o.displayOrderID) false else if (isInquiryOrderNoneSelectForApp != o.isInquiryOrderNoneSelectForApp) false else if (isSoldMkt != o.isSoldMkt) false else if (sellToMarketLink != o.sellToMarketLink) false else if (orderConfirmStatus != o.orderConfirmStatus) false else if (isCustody != o.isCustody) false else if (displayId != o.displayId) false else if (securityMoney != o.securityMoney) false else if (status20At != o.status20At) false else if (sellerDeliveryId != o.sellerDeliveryId) false else if (orderConfirmResult != o.orderConfirmResult) false else if (sellerDeliveryDeadline != o.sellerDeliveryDeadline) false else if (footer != o.footer) false else if (itemLink != o.itemLink) false else if (tradeType != o.tradeType) false else if (optionalText != o.optionalText) false else if (modelNo != o.modelNo) false else if (productGrade != o.productGrade) false else if (inventoryId != o.inventoryId) false else if (careId != o.careId) false else if (withCareBadge != o.withCareBadge) false else if (forwardingProductPrice != o.forwardingProductPrice) false else if (tailLink != o.tailLink) false else if (displaySaleToTextColor != o.displaySaleToTextColor) false else if (displayDeliveryText != o.displayDeliveryText) false else if (brandId != o.brandId) false else if (underRetail != o.underRetail) false else if (newRelease != o.newRelease) false else if (exclusivePrice != o.exclusivePrice) false else if (eventPrice != o.eventPrice) false else if (categoryName != o.categoryName) false else if (lowestSellBidAutoPrice != o.lowestSellBidAutoPrice) false else if (displayLowestSellBidAutoPrice != o.displayLowestSellBidAutoPrice) false else if (displayLowestSellBidAutoPriceColor != o.displayLowestSellBidAutoPriceColor) false else true
    }

    /**
     * Starts from orderId and, for each field in the same order as equals, multiplies by 31 and
     * adds the field's hash. On a nullable value, Kotlin's hashCode() returns 0 for null, and Int
     * fields are added as they are. For example, with orderId 5, originOrderAmt null and recvAmt
     * 2, the running result is 5, then 31*5+0=155, then 31*155+2=4807. Int overflow wraps
     * silently. Because the field set matches equals, equal items always hash the same.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + originOrderAmt.hashCode()
        result = 31 * result + recvAmt.hashCode()
        result = 31 * result + orderDate.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + orderOptId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + deliveryNo.hashCode()
        result = 31 * result + productSizeOptionId.hashCode()
        result = 31 * result + displayOrderStatus.hashCode()
        result = 31 * result + orderAmt.hashCode()
        result = 31 * result + saleTo.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + brandBgColor.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + brandNameKor.hashCode()
        result = 31 * result + brandNameEng.hashCode()
        result = 31 * result + brandLogo.hashCode()
        result = 31 * result + seriesName.hashCode()
        result = 31 * result + itemImage.hashCode()
        result = 31 * result + option.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + saleStatusCode.hashCode()
        result = 31 * result + isExpiration.hashCode()
        result = 31 * result + displayOrderStatusColor.hashCode()
        result = 31 * result + displaySaleTo.hashCode()
        result = 31 * result + saleType.hashCode()
        result = 31 * result + maxPrice
        result = 31 * result + isMaxBuyPrice
        result = 31 * result + minPrice
        result = 31 * result + isMinSellPrice
        result = 31 * result + deliveryStatus.hashCode()
        result = 31 * result + homepickRequested
        result = 31 * result + closedDate.hashCode()
        result = 31 * result + displayOrderID.hashCode()
        result = 31 * result + isInquiryOrderNoneSelectForApp
        result = 31 * result + isSoldMkt
        result = 31 * result + sellToMarketLink.hashCode()
        result = 31 * result + orderConfirmStatus
        result = 31 * result + isCustody
        result = 31 * result + displayId.hashCode()
        result = 31 * result + securityMoney
        result = 31 * result + status20At.hashCode()
        result = 31 * result + sellerDeliveryId
        result = 31 * result + orderConfirmResult.hashCode()
        result = 31 * result + sellerDeliveryDeadline.hashCode()
        // The list hashes depend on their elements' hashCode, so changing a list's contents after
        // the item is placed in a hashed collection moves it to a different hash.
        result = 31 * result + footer.hashCode()
        result = 31 * result + itemLink.hashCode()
        result = 31 * result + tradeType.hashCode()
        result = 31 * result + optionalText.hashCode()
        result = 31 * result + modelNo.hashCode()
        result = 31 * result + productGrade
        result = 31 * result + inventoryId
        result = 31 * result + careId.hashCode()
        result = 31 * result + withCareBadge
        result = 31 * result + forwardingProductPrice.hashCode()
        result = 31 * result + tailLink.hashCode()
        result = 31 * result + displaySaleToTextColor.hashCode()
        result = 31 * result + displayDeliveryText.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + underRetail.hashCode()
        result = 31 * result + newRelease.hashCode()
        result = 31 * result + exclusivePrice.hashCode()
        result = 31 * result + eventPrice.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + lowestSellBidAutoPrice
        result = 31 * result + displayLowestSellBidAutoPrice.hashCode()
        result = 31 * result + displayLowestSellBidAutoPriceColor.hashCode()
        return result
    }
}
