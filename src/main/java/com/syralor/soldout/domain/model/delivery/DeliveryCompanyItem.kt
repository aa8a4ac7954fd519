/*
 * One delivery company entry: a name and a kcp value, both nullable.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryCompanyItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("kcp")
    val kcp: String?
)
