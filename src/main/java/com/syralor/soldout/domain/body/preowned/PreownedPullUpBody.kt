/*
 * Pairs a product id and a price as a Gson body with keys "product_id" and "price". Both are ints
 * that default to 0 and change only through their setters, and equality and hash use both.
 */
package com.syralor.soldout.domain.body.preowned

import com.google.gson.annotations.SerializedName

class PreownedPullUpBody {
    @SerializedName("product_id") private var productId: Int = 0
    @SerializedName("price") private var price: Int = 0

    fun setPrice(price: Int) {
        this.price = price
    }

    fun setProductId(productId: Int) {
        this.productId = productId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedPullUpBody) return false
        if (productId != other.productId) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the two fields with 31, so order matters: productId 5 and price 100 give 31*5+100
        // = 255, while the swapped values give 3105.
        var result = productId
        result = 31 * result + price
        return result
    }

    override fun toString(): String {
        return "PreownedPullUpBody(productId=$productId, price=$price)"
    }
}
