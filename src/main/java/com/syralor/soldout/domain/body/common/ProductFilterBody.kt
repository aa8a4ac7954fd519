/*
 * Request body carrying a single nullable filter type under filter_type_gb.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class ProductFilterBody(
    @SerializedName("filter_type_gb")
    var filterTypeGb: String?
)
