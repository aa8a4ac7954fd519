/*
 * The home list stays null, not empty, when the "list" key is absent.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class HomeBaseResponse(
    @SerializedName("list")
    val list: ArrayList<HomeListItem>? = null
)
