/*
 * Wraps the single msg string a report call returns. Gson leaves msg null when the key is absent,
 * and equality and hash follow msg alone.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class ReportResponse {
    @SerializedName("msg")
    var msg: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportResponse) return false

        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        return msg?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReportResponse(" +
                "msg=$msg" +
                ")"
    }
}
