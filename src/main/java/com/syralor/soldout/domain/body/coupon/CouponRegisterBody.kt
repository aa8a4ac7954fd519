/*
 * Wraps a single coupon code for Gson under the key code, and setCode can replace it. Equality and
 * hashing follow that one value, so changing it after the object is stored in a hash set moves its
 * bucket.
 */
package com.syralor.soldout.domain.body.coupon

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class CouponRegisterBody(code: String?) {
    @SerializedName("code")
    private var code: String? = code

    fun setCode(code: String?) {
        this.code = code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponRegisterBody) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CouponRegisterBody(code=$code)"
    }

}
