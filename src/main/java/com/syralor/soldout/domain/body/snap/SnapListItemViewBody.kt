/*
 * Sends the same two keys as the favorite body, "snap_id_str" and "source_type", but here both
 * start null and are filled only through the setters. Equality, hash and text form use both
 * values.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName

class SnapListItemViewBody {
    @SerializedName("snap_id_str") private var snapId: String? = null
    @SerializedName("source_type") private var sourceType: String? = null

    fun setSnapId(snapId: String?) {
        this.snapId = snapId
    }

    fun setSourceType(sourceType: String?) {
        this.sourceType = sourceType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapListItemViewBody) return false
        if (snapId != other.snapId) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    override fun hashCode(): Int {
        // A body with neither setter called hashes to 0, because both nulls count as 0 in the
        // fold.
        var result = snapId?.hashCode() ?: 0
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapListItemViewBody(snapId=$snapId, sourceType=$sourceType)"
    }
}
