/*
 * Gson model that holds only the name of a preowned product condition.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class PreownedProductConditionItem(
    @SerializedName("name") var name: String? = null
)
