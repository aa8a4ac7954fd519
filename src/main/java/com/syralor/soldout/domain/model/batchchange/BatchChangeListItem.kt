/*
 * Groups the five optional sections Gson reads for one batch-change list row, plus a local
 * selection flag.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

data class BatchChangeListItem(

    @SerializedName("base_info")
    val baseInfo: BatchChangeBaseInfo?,

    @SerializedName("item_info")
    val itemInfo: BatchChangeItemInfo?,

    @SerializedName("product_price_info")
    val productPriceInfo: BatchChangeProductPriceInfo?,

    @SerializedName("propose_info")
    val proposeInfo: BatchChangeProposeInfo?,

    @SerializedName("strange_info")
    val strangeInfo: BatchChangeStrangeInfo?
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copied
     * row starts unselected.
     */
    var selected = false
}
