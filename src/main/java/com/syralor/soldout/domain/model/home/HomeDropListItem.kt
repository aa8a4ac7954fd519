/*
 * Gson-mapped home list entry pairing a template code with optional section data.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeDropListItem (

    @SerializedName("template_code" ) var templateCode : Int,
    @SerializedName("section_data"  ) var sectionData  : HomeDropListSection?,

)
