/*
 * Parcelable, Gson-mapped response to a sell bid price check: an isPopup flag plus nullable texts
 * for price, title, message, type and item.
 */
package com.syralor.soldout.domain.model.inventory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryDetailedCheckSellBidPriceResponse(
    @SerializedName("is_popup") val isPopup: Int,
    @SerializedName("price") val price: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("item_brand") val itemBrand: String?,
    @SerializedName("item_name") val itemName: String?
) : Parcelable
