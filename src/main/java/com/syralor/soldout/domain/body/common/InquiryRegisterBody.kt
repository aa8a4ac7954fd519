/*
 * Inquiry registration body whose defaults give an empty title and content, category 0, and null
 * order, product, image and order option fields.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class InquiryRegisterBody(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("image")
    var image: ArrayList<String>? = null,
    @SerializedName("order_opt_id")
    var orderOptId: Int? = null
)
