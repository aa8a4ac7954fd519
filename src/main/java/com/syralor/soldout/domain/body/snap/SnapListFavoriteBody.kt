/*
 * Identifies one snap by a string id and a source type for a Gson body with keys "snap_id_str" and
 * "source_type". Both come from the constructor and can later be replaced through setters.
 */
package com.syralor.soldout.domain.body.snap

import com.google.gson.annotations.SerializedName

class SnapListFavoriteBody(
    @SerializedName("snap_id_str") private var id: String?,
    @SerializedName("source_type") private var sourceType: String?
) {
    fun setId(id: String?) {
        this.id = id
    }

    fun setSourceType(sourceType: String?) {
        this.sourceType = sourceType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapListFavoriteBody) return false
        if (id != other.id) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds id and then sourceType with 31, with each null counting as 0, so the hash agrees
        // with equals.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapListFavoriteBody(id=$id, sourceType=$sourceType)"
    }
}
