/*
 * Holds one customer payment method as Gson reads it from JSON, each property bound to its
 * snake_case key; is_default and is_selected arrive as Int, not Boolean.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class AccountCustomerPaymentMethodItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("pg_kind")
    val pg_kind: String?,
    @SerializedName("card_no")
    val card_no: String?,
    @SerializedName("card_name")
    val card_name: String?,
    @SerializedName("customer_id")
    val customer_id: Int,
    @SerializedName("image_path")
    val image_path: String?,
    @SerializedName("is_default")
    val is_default: Int,
    @SerializedName("is_selected")
    val is_selected: Int
)
