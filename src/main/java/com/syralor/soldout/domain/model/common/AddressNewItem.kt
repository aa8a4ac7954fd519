/*
 * Carries only the address_id that Gson reads from a JSON response.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class AddressNewItem(
    @SerializedName("address_id")
    val address_id: Int
)
