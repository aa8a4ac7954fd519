/*
 * Describes one page of pre-inventory search results as Gson reads it from JSON, with each field
 * bound to the key named in its SerializedName annotation.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * Every text, link, list and image field is nullable. count, size and page are private, so callers
 * outside this class can read only total.
 */
data class PreInventorySearchResponse(
    @SerializedName("sub_text")
    val subTxt: String?,
    @SerializedName("default_text")
    val defaultTxt: String?,   // 재고목록이 없을시
    @SerializedName("header_text")
    val headerTxt: String?,
    @SerializedName("link")
    val link: PreInventorySearchLink?,
    @SerializedName("list")
    val list: ArrayList<PreInventorySearchItem>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    private val count: Int,
    @SerializedName("size")
    private val size: Int,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("default_image")
    val defaultImage: PreInventorySearchDefaultImage?
)
