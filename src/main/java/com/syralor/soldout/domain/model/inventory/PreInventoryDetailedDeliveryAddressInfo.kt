/*
 * Wraps one nullable address string that Gson reads from the addr key.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class PreInventoryDetailedDeliveryAddressInfo(
    @SerializedName("addr")
    val addr: String?,
)
