/*
 * Names a customer, a snap and its source type for a Gson body with keys "customer_id_str",
 * "snap_id_str" and "source_type". All three are nullable strings that start null and are set
 * independently, so any left unset is sent as null or omitted. Equality, hash and text form cover
 * all three.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName

class SnapUserBlockBody {
    @SerializedName("customer_id_str") private var customerId: String? = null
    @SerializedName("snap_id_str") private var snapId: String? = null
    @SerializedName("source_type") private var sourceType: String? = null

    fun setCustomerId(customerId: String?) {
        this.customerId = customerId
    }

    fun setSnapId(snapId: String?) {
        this.snapId = snapId
    }

    fun setSourceType(sourceType: String?) {
        this.sourceType = sourceType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapUserBlockBody) return false
        if (customerId != other.customerId) return false
        if (snapId != other.snapId) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds customerId, snapId and sourceType in that order with 31, with nulls counting as 0,
        // so a body with nothing set hashes to 0.
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + (snapId?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapUserBlockBody(customerId=$customerId, snapId=$snapId, sourceType=$sourceType)"
    }
}
