/*
 * Node in a brand filter tree: each item can nest child items of the same type under list and
 * carries a local selection flag.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProductFilterBrandItem (
        @SerializedName("brand_id") val brandId: Int,
        @SerializedName("series_id") val seriesId: Int,
        @SerializedName("name_kor") val nameKor: String?,
        @SerializedName("name_eng") val nameEng: String?,
        @SerializedName("is_display") val isDisplay: Int,
        @SerializedName("has_child") val hasChild: Int,
        @SerializedName("type") val type: String?,
        @SerializedName("list") val list: ArrayList<ProductFilterBrandItem>?,
        @SerializedName("seq") val seq: Int?
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it; it is not read from
     * JSON.
     */
    var selected: Boolean = false

     /**
      * Uses nameEng when nameKor is null or empty, e.g. nameKor "" with nameEng "X" gives "X", and
      * null when both are missing.
      */
     fun getDisplayName(): String? {
         return if(nameKor.isNullOrEmpty()) nameEng else nameKor
     }
}
