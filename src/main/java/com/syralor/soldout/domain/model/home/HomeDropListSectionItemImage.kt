/*
 * Gson-mapped drop item image: numeric type code and optional path string.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeDropListSectionItemImage (

    @SerializedName("image_type" ) var imgType : Int,
    @SerializedName("image_path" ) var imgPath : String?,

)
