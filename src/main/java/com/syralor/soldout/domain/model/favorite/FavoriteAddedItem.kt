/*
 * Gson-mapped, Parcelable pair linking a product size option ID to the favorite ID created for it.
 */
package com.syralor.soldout.domain.model.favorite

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteAddedItem(
    @SerializedName("product_size_option_id")
    val productSizeOptionId: Int?,

    @SerializedName("favorite_id")
    val favoriteId: Int?,
): Parcelable
