/*
 * Holds the fields of a report request and lets Gson write them as JSON under the keys given by
 * @SerializedName. Two of those keys differ from the property names: snapId is written as
 * snap_id_str and reasonMemo as memo. Values are fixed at construction, and every parameter
 * defaults to null, so callers pass only the fields a report needs.
 */
package com.syralor.soldout.domain.body.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ReportBody(
    snapId: String? = null,
    reason: String? = null,
    contents: String? = null,
    sourceType: String? = null,
    productId: Int? = null,
    reasonId: Int? = null,
    reasonMemo: String? = null,
) {
    @SerializedName("snap_id_str")
    @Expose
    private val snapId: String? = snapId

    @SerializedName("reason")
    @Expose
    private val reason: String? = reason

    @SerializedName("contents")
    @Expose
    private val contents: String? = contents

    @SerializedName("source_type")
    @Expose
    private val sourceType: String? = sourceType

    @SerializedName("product_id")
    @Expose
    private val productId: Int? = productId

    @SerializedName("reason_id")
    @Expose
    private val reasonId: Int? = reasonId

    @SerializedName("memo")
    @Expose
    private val reasonMemo: String? = reasonMemo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportBody) return false

        if (snapId != other.snapId) return false
        if (reason != other.reason) return false
        if (contents != other.contents) return false
        if (sourceType != other.sourceType) return false
        if (productId != other.productId) return false
        if (reasonId != other.reasonId) return false
        if (reasonMemo != other.reasonMemo) return false

        return true
    }

    /**
     * Folds the seven fields in declaration order as result = 31 * result + h, with null counting
     * as 0. For example, a body with only reason set hashes to reason.hashCode() * 31^5.
     */
    override fun hashCode(): Int {
        var result = snapId?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (reasonId?.hashCode() ?: 0)
        result = 31 * result + (reasonMemo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportBody(snapId=$snapId, reason=$reason, contents=$contents, sourceType=$sourceType, productId=$productId, reasonId=$reasonId, reasonMemo=$reasonMemo)"
    }


}
