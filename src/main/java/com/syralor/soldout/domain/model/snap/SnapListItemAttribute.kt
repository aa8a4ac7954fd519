/*
 * Parcelable id and name pair that fills a snap's `attributes` list; `name` may be null.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SnapListItemAttribute(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
): Parcelable
