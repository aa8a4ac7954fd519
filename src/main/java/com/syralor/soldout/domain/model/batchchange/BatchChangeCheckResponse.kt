/*
 * Summarises a batch-change check as total, success and fail counts, and lists failed items in the
 * same BatchChangeApplyItemInfo shape the apply response uses.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BatchChangeCheckResponse(
    @SerializedName("total_cnt")
    val totalCnt: Int,

    @SerializedName("success_cnt")
    val successCnt: Int,

    @SerializedName("fail_cnt")
    val failCnt: Int,

    @SerializedName("fail_item_list")
    val failItemList: ArrayList<BatchChangeApplyItemInfo>?
)
