/*
 * Gson and Parcelable model for a snap list page, carrying a product, its snap items, counts, and
 * an optional title, message, deep link and button label.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnapListResponse(
    @SerializedName("count")
    private val count: Int,
    @SerializedName("item")
    var item: ProductForSnapList?,
    @SerializedName("list")
    val list: ArrayList<SnapListItem>?,
    @SerializedName("total_count")
    var totalCount: Int,

    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("button_name")
    val btnName: String?
) : Parcelable {
    /**
     * The no-arg constructor builds an instance with both counts at zero and every other field
     * null.
     */
    constructor() : this(
        0,
        null,
        null,
        0,
        null,
        null,
        null,
        null
    )
}
