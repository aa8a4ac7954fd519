/*
 * Gson model for one content entry, mapping the snake_case JSON keys straight onto same-named
 * properties: id, title, board name, deep link and image path.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ContentsItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("board_full_name")
    val board_full_name: String?,
    @SerializedName("deep_link")
    val deep_link: String?,
    @SerializedName("image_path")
    val image_path: String?
)
