/*
 * Gson-mapped result of adding favorites: an item ID with per-size-option favorite entries.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteAddedResponse(
    @SerializedName("item_id")
    val itemId: Int?,

    @SerializedName("list")
    val list: ArrayList<FavoriteAddedItem>?
)
