/*
 * Maps one product entry of a JSON response through Gson: ids, names, prices, image and link
 * strings, a ProductOption flag block and a list of SizeOptionItem. The class is open for
 * subclasses, and Gson fills its val fields by reflection, so keys absent from the JSON keep 0 or
 * null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

open class ProductResponse {
    @SerializedName("id")
    val id: Long = 0

    @SerializedName("bg_color")
    val bgColor: String? = null

    @SerializedName("brand_id")
    val brandId: Long = 0

    @SerializedName("brand_name")
    val brandName: String? = null

    @SerializedName("deep_link")
    val deepLink: String? = null

    @SerializedName("display_price")
    val displayPrice: String? = null

    @SerializedName("image_path")
    val imagePath: String? = null

    @SerializedName("item_id")
    val itemId: Long = 0

    @SerializedName("item_name")
    val itemName: String? = null

    @SerializedName("item_option")
    val itemOption: ProductOption? = null

    /**
     * Stored apart from displayPrice, and nothing here keeps the two in step.
     */
    @SerializedName("price")
    val price: Int = 0


    @SerializedName("price_type")
    val priceType: String? = null

    @SerializedName("favorites")
    val favoriteList: ArrayList<SizeOptionItem>? = null

    @SerializedName("top_category_id")
    val topCategoryId: Long = 0

    @SerializedName("top_category_name")
    val topCategoryName: String? = null

    @SerializedName("product_grade")
    val productGrade: Int = 0

    /**
     * Private, so outside code can read only the option's name.
     */
    @SerializedName("product_size_option_id")
    private val productSizeOptionId: Long = 0

    @SerializedName("product_size_option_name")
    val productSizeOptionName: String? = null
}
