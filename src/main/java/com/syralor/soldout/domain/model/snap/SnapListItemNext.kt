/*
 * Carries four Gson-mapped fields, a creation time, a popular count, a snap id string and a source
 * type, and is Parcelable like the other snap models.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnapListItemNext(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("popular_count")
    val popularCount: Int,
    @SerializedName("snap_id_str")
    val snapId: String?,
    @SerializedName("source_type")
    val sourceType: String?
) : Parcelable
