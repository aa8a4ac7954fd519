/*
 * Wraps a single order option id, default 0, as a Gson request body.
 */
package com.syralor.soldout.domain.body.inventory

import com.google.gson.annotations.SerializedName

data class PreInventoryCancelBody (
    @SerializedName("order_opt_id")
    var orderOptId: Int = 0
)
