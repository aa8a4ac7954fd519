/*
 * Pairs the request item's product id with the reply's data, so a reply with null data still
 * reaches the handler together with its id.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckListItem
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyResponse

class ApplyBatchChangeObservableFunction(private val item: BatchChangeCheckListItem) : (BaseResponse<BatchChangeApplyResponse>) -> Pair<Int, BatchChangeApplyResponse?> {

    override fun invoke(response: BaseResponse<BatchChangeApplyResponse>): Pair<Int, BatchChangeApplyResponse?> {
        return item.productId to response.data
    }
}
