/*
 * Records a terms-agreement request with two string flags that start null. agree() and
 * setCustomerType() each write one fixed code, and no method resets either flag.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName

class SnapRegisterTermsBody {
    @SerializedName("agreement_yn") private var agreementYn: String? = null
    @SerializedName("type") private var type: String? = null

    /**
     * Sets "agreement_yn" to "Y"; until this call the field is null, and Gson leaves it out by
     * default.
     */
    fun agree() {
        agreementYn = "Y"
    }

    fun setCustomerType() {
        type = "C"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterTermsBody) return false
        if (agreementYn != other.agreementYn) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = agreementYn?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterTermsBody(agreementYn=$agreementYn, type=$type)"
    }
}
