/*
 * Carries the display data of one item in a batch-change list row; only itemId is non-null, while
 * every text field, including the inventory id kept as a String, may be absent.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

data class BatchChangeItemInfo(

    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("item_bg_color")
    val itemBgColor: String?,

    @SerializedName("item_name")
    val itemName: String?,

    @SerializedName("size")
    val size: String?,

    @SerializedName("model_no")
    val modelNo: String?,

    @SerializedName("item_link")
    val itemLink: String?,

    @SerializedName("display_inventory_id")
    val displayInventoryId: String?

)
