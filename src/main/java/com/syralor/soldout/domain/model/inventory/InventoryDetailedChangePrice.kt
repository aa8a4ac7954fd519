/*
 * Gson-mapped set of price fields for changing a price, made Parcelable so it can be passed
 * between Android components.
 */
package com.syralor.soldout.domain.model.inventory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryDetailedChangePrice(
    @SerializedName("minus_price") val minusPrice: Int,
    @SerializedName("plus_price") val plusPrice: Int,
    @SerializedName("min_sell_price") val minSellPrice: Int,
    @SerializedName("change_min_sell_price") val changeMinSellPrice: Int,
    @SerializedName("max_inputable_price") val maxInputablePrice: Int,
    @SerializedName("min_inputable_price") val minInputablePrice: Int
) : Parcelable
