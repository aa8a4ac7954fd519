/*
 * Favorite change reported by a web view, with ids, top category, size items and an Int
 * is_favorite flag.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem

data class FavoriteUpdateWVData(
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("product_id")
    val productId: String?,

    @SerializedName("top_category_id")
    val topCategoryId: String = "",

    @SerializedName("size_items")
    val sizeItems: ArrayList<FavoriteAddedItem>?,
    @SerializedName("is_favorite")
    val isFavorite: Int,
) {
    /**
     * Returns itemId, else productId; null only when both are missing.
     */
    fun getItemOrProductId(): String? {
        return itemId ?: productId
    }
}
