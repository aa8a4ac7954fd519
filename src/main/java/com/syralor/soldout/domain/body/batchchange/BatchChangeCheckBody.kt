/*
 * Request body carrying a trade type and the batch change entries to check.
 */
package com.syralor.soldout.domain.body.batchchange

import com.google.gson.annotations.SerializedName

data class BatchChangeCheckBody(
    @SerializedName("trade_type")
    var tradeType: String?,

    @SerializedName("check_list")
    var checkList: ArrayList<BatchChangeCheckListItem>?
)
