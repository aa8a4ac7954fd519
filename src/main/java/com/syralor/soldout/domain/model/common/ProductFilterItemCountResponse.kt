/*
 * Gson model that carries one total count for product filtering.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterItemCountResponse(
    @SerializedName("total")
    val total: Int
)
