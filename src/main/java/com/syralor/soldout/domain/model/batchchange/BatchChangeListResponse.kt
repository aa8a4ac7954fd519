/*
 * Gson model for one page of batch-change list items, with a total and a message that can be shown
 * when nothing is returned.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

/**
 * Only list, total and emptyMessage are readable; page, count and size are private.
 */
data class BatchChangeListResponse(
    @SerializedName("list")
    val list: ArrayList<BatchChangeListItem>? = null,

    @SerializedName("page")
    private val page: Int = 0,

    @SerializedName("total")
    val total: Int = 0,

    @SerializedName("count")
    private val count: Int = 0,

    @SerializedName("size")
    private val size: Int = 0,

    @SerializedName("empty_message")
    val emptyMessage: String? = null
)
