/*
 * Pairs an item id with a list of size option ids for Gson, which writes the list as a JSON array
 * under product_size_option_id. Both fields are set through setters and start as null.
 */
package com.syralor.soldout.domain.body.favorite

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class AddFavoriteSizeBody {
    @SerializedName("item_id")
    private var itemId: String? = null

    @SerializedName("product_size_option_id")
    private var productSizeOptionId: ArrayList<Int>? = null

    fun setItemId(itemId: String?) {
        this.itemId = itemId
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the sent body and
     * in equals and hashCode.
     */
    fun setProductSizeOptionId(productSizeOptionId: ArrayList<Int>?) {
        this.productSizeOptionId = productSizeOptionId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddFavoriteSizeBody) return false
        if (itemId != other.itemId) return false
        if (productSizeOptionId != other.productSizeOptionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (productSizeOptionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddFavoriteSizeBody(itemId=$itemId, productSizeOptionId=$productSizeOptionId)"
    }


}
