/*
 * Holds one item's details after a batch change is applied, read by Gson from the snake_case keys
 * named in each annotation.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep 0 or null.
 */
data class BatchChangeApplyItemInfo(
    @SerializedName("product_id")
    var productId: Int = 0,

    @SerializedName("item_id")
    var itemId: Int = 0,

    @SerializedName("image_path")
    var imagePath: String? = null,

    @SerializedName("item_bg_color")
    var itemBgColor: String? = null,

    @SerializedName("item_name")
    var itemName: String? = null,

    @SerializedName("size")
    var size: String? = null,

    @SerializedName("model_no")
    var modelNo: String? = null,

    @SerializedName("change_price")
    var changePrice: Int = 0,

    @SerializedName("display_change_price")
    var displayChangePrice: String? = null
)
