/*
 * Gson fills one inventory status filter entry from the JSON fields key, name and total.
 */
package com.syralor.soldout.domain.model.trade

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class InventoryStatusFilterItem(
    @SerializedName(value = "key") var key: String? = null,
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "total") var total: Int = 0
): Parcelable
