/*
 * Titled notice whose body arrives from JSON as a list of text lines; either part may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PointNotice (
    @SerializedName("title") val title : String?,
    @SerializedName("list") val list : ArrayList<String>?
)
