/*
 * Address change request body; its fields are private, so callers set them through the constructor
 * or its two methods.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class AddressChangeAllBody(
    @SerializedName("customer_address_id")
    private var customer_address_id: Int = 0,
    @SerializedName("is_all")
    private var is_all: Int = 0
) {
    fun setCustomerAddressId(customerAddressId: Int) {
        customer_address_id = customerAddressId
    }

    /**
     * Sets is_all to 1; no member sets it back to 0.
     */
    fun selectAll() {
        is_all = 1
    }

}
