/*
 * Groups home site menu items under one titled category.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * Both title and list may be null.
 */
data class HomeSiteMenuCategory(
    @SerializedName("title")
    val title: String?,

    @SerializedName("list")
    val list: ArrayList<HomeSiteMenuItem>?
)
