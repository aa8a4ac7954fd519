/*
 * Gson-bound record of one saved customer address, keyed by snake_case JSON names.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Only is_default is a var, so it can be reassigned on an existing item without copy().
 */
data class AddressListItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("customer_id")
    val customer_id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("zipcode")
    val zipcode: String?,
    @SerializedName("addr")
    val addr: String?,
    @SerializedName("addr_detail")
    val addr_detail: String?,
    @SerializedName("is_default")
    var is_default: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("phone")
    val phone: String?
)
