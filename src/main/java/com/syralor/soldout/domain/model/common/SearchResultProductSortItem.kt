/*
 * Describes one sort option parsed by Gson; Parcelize lets it pass through Bundles.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultProductSortItem(
    @SerializedName("name") val sort_name: String?,
    @SerializedName("sort_value") val sort_value: String?,
    @SerializedName("selected") var selected: Boolean
) : Parcelable {
    /**
     * Builds an unselected, unnamed option from only a sort value.
     */
    constructor(sortValue: String?) : this(null, sortValue, false)
}
