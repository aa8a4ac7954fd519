/*
 * Holds the Gson-mapped pull-up state of a preowned listing: a required flag plus two optional
 * messages.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

data class PreownedPullUpInfo(
    @SerializedName("is_product_pull_up") val isProductPullUp: Boolean,
    @SerializedName("product_pull_up_message") val productPullUpMessage: String?,
    @SerializedName("next_product_pull_up_message") val nextProductPullUpMessage: String?
)
