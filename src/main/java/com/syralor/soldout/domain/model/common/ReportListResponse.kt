/*
 * Wraps the list of report options returned by Gson under the key list; equality and hash follow
 * that list alone.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ReportListResponse {
    @SerializedName("list")
    var list: ArrayList<ReportListItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportListResponse) return false

        if (list != other.list) return false

        return true
    }

    /**
     * A null list hashes to 0 and equals only another null list, not an empty one.
     */
    override fun hashCode(): Int {
        return list?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReportListResponse(" +
                "list=$list" +
                ")"
    }
}
