/*
 * Describes one entry of the home tab list, with its type, default flag, color string and red-dot
 * flag.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * isDefault is an Int flag, while isRedDot is a Boolean.
 */
data class HomeTabListItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("tab_type")
    val tabType: Int,

    @SerializedName("is_default")
    val isDefault: Int,

    @SerializedName("fg_color")
    val fgColor: String?,

    @SerializedName("sub_title")
    val subTitle: String?,

    @SerializedName("is_reddot")
    val isRedDot: Boolean
)
