/*
 * Carries a product size option id, a type string and two Int flags for Gson. All four are
 * supplied at construction, since the class has no setters. Only type is non-null, so it is always
 * present in the JSON, while under Gson's default settings the nullable fields are left out when
 * null.
 */
package com.syralor.soldout.domain.body.findproduct

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class FindProductRequestBody(
    productSizeOptionId: Long?,
    type: String,
    isAcceptPreowned: Int?,
    isAcceptFindItemMsg: Int?,
) {
    @SerializedName("product_size_option_id")
    private var productSizeOptionId: Long? = productSizeOptionId

    @SerializedName("type")
    private var type: String = type

    @SerializedName("is_accept_preowned")
    private var isAcceptPreowned: Int? = isAcceptPreowned

    @SerializedName("is_accept_find_item_msg")
    private var isAcceptFindItemMsg: Int? = isAcceptFindItemMsg

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindProductRequestBody) return false

        if (productSizeOptionId != other.productSizeOptionId) return false
        if (type != other.type) return false
        if (isAcceptPreowned != other.isAcceptPreowned) return false
        if (isAcceptFindItemMsg != other.isAcceptFindItemMsg) return false

        return true
    }

    /**
     * Starts from the Long hash of the size option id, or 0 when it is null, then mixes in type
     * and the two flags with a factor of 31. type.hashCode() needs no null check because that
     * field cannot be null.
     */
    override fun hashCode(): Int {
        var result = productSizeOptionId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + (isAcceptPreowned?.hashCode() ?: 0)
        result = 31 * result + (isAcceptFindItemMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FindProductRequestBody(productSizeOptionId=$productSizeOptionId, type=$type, isAcceptPreowned=$isAcceptPreowned, isAcceptFindItemMsg=$isAcceptFindItemMsg)"
    }
}
