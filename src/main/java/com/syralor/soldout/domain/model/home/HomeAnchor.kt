/*
 * An anchor's id falls back to 0 when its key is absent; title and curationId fall back to null.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeAnchor(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("curation_id")
    val curationId: Int? = null
)
