/*
 * Collects the ids and text values of a delivery registration, set one by one through setters, and
 * Gson writes them under snake_case keys that match the property names. The two ids are non-null
 * Ints that start at 0, so they are always serialized even when never set. The three strings start
 * as null.
 */
package com.syralor.soldout.domain.body.delivery

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class DeliveryRegisterBody {
    @SerializedName("order_id")
    private var order_id: Int = 0

    @SerializedName("order_opt_id")
    private var order_opt_id: Int = 0

    @SerializedName("delivery_no")
    private var delivery_no: String? = null

    @SerializedName("delivery_code")
    private var delivery_code: String? = null

    @SerializedName("pre_order_no")
    private var pre_order_no: String? = null

    fun setOrderId(order_id: Int) {
        this.order_id = order_id
    }

    fun setOrderOptId(order_opt_id: Int) {
        this.order_opt_id = order_opt_id
    }

    fun setDeliveryNo(delivery_no: String?) {
        this.delivery_no = delivery_no
    }

    fun setDeliveryCode(delivery_code: String?) {
        this.delivery_code = delivery_code
    }

    fun setPreOrderNo(pre_order_no: String?) {
        this.pre_order_no = pre_order_no
    }

    /**
     * The Ints compare by value and the strings by equals, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryRegisterBody) return false

        if (order_id != other.order_id) return false
        if (order_opt_id != other.order_opt_id) return false
        if (delivery_no != other.delivery_no) return false
        if (delivery_code != other.delivery_code) return false
        if (pre_order_no != other.pre_order_no) return false

        return true
    }

    /**
     * order_id.hashCode() is the Int itself, and order_opt_id is added raw. For example, ids 2 and
     * 5 with all strings null step through 2, 67, 2077, 64387 and end at 1995997.
     */
    override fun hashCode(): Int {
        var result = order_id.hashCode()
        result = 31 * result + order_opt_id
        result = 31 * result + (delivery_no?.hashCode() ?: 0)
        result = 31 * result + (delivery_code?.hashCode() ?: 0)
        result = 31 * result + (pre_order_no?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryRegisterBody(order_id=$order_id, order_opt_id=$order_opt_id, delivery_no=$delivery_no, delivery_code=$delivery_code, pre_order_no=$pre_order_no)"
    }


}
