/*
 * Holds product and bid details that Gson reads from JSON and turns them into ordered property
 * maps for analytics events. toEventProperties starts from a shared set of product and price keys,
 * then adds purchase-bid or sell-bid keys depending on the event name. It returns null for any
 * other name.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class AmplitudeInfo(
    @SerializedName("brand_id") val brandId: Long?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("brand_name_kor") val brandNameKor: String?,
    @SerializedName("category_id") val categoryId: Long?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("item_id") val itemId: Long?,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("option") val option: String?,
    @SerializedName("bid_price") val bidPrice: Int?,
    @SerializedName("under_retail") val underRetail: String?,
    @SerializedName("new_release") val newRelease: String?,
    @SerializedName("exclusive_price") val exclusivePrice: String?,
    @SerializedName("event_price") val eventPrice: String?,

    /* 입찰 */
    @SerializedName("point_yn") val pointYn: String?,
    @SerializedName("delivery_fee") val deliveryFee: Int?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("bid_end_date") val bidEndDate: String?,
    @SerializedName("is_inventory") val isInventory: String?,

    /* 판매 */
    @SerializedName("sell_type") val sellType: String?,
    @SerializedName("is_custody") val isCustody: String?,

    @SerializedName("product_type") val productType: Int
) {
    /**
     * Uses the Korean brand name when it is non-null and non-empty, else the plain name, else an
     * empty string; e.g. brandNameKor "" with brandName "X" gives "X".
     */
    val brandDisplayName: String
        get() = brandNameKor?.takeIf { it.isNotEmpty() }
            ?: (brandName ?: "")

    // Returns null for events that carry no bid properties
    fun toEventProperties(event: String): LinkedHashMap<String, Any?>? {
        // Some keys are renamed on the way out: itemId is sent as product_id and itemName as
        // product_name.
        val baseProperties = mapOf(
            "brand_id" to brandId,
            "brand_name" to brandDisplayName,
            "category_id" to categoryId,
            "category_name" to categoryName,
            "product_id" to itemId,
            "product_name" to itemName,
            "option" to option,
            "bid_price" to bidPrice,
            "bid_end_date" to bidEndDate,
            "under_retail" to underRetail,
            "new_release" to newRelease,
            "exclusive_price" to exclusivePrice,
            "event_price" to eventPrice,
        )

        // LinkedHashMap keeps insertion order, so the base keys come first, then the
        // event-specific ones.
        return linkedMapOf<String, Any?>().apply {
            putAll(baseProperties)

            // The return null inside apply exits toEventProperties itself and drops the map
            // already filled with base keys; e.g. "purchase_bid_change" adds four keys to the 13
            // base keys for 17, and a sell event adds two for 15.
            when (event) {
                "purchase_bid_change", "purchase_bid_delete" -> putAll(
                    mapOf(
                        "point_yn" to pointYn,
                        "delivery_fee" to deliveryFee,
                        "payment_method" to paymentMethod,
                        "is_inventory" to isInventory
                    )
                )

                "sell_bid_change", "sell_bid_delete" -> putAll(
                    mapOf(
                        "sell_type" to sellType,
                        "is_custody" to isCustody
                    )
                )

                else -> return null
            }
        }
    }
}
