/*
 * Turns one request item into a single apply call for the batch price change and tags the server
 * reply with that item's product id. The view model passes it to concatMap, so calls go out one at
 * a time, in list order.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.BatchChangeApi
import com.syralor.soldout.domain.body.batchchange.BatchChangeApplyBody
import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckListItem
import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApplyBatchChangeMapper(
    private val model: BatchChangeResultViewModel
) : (BatchChangeCheckListItem) -> Observable<Pair<Int, BatchChangeApplyResponse?>> {

    override fun invoke(item: BatchChangeCheckListItem): Observable<Pair<Int, BatchChangeApplyResponse?>> {
        // The body takes the deal type from the view model plus the item's ids and new price. The
        // call runs on the io scheduler and results stay there, so anything that touches the UI
        // must switch threads itself.
        return ApiService.getRetrofit().create(BatchChangeApi::class.java).applyBatchChange(
            BatchChangeApplyBody(
                model.dealType.key,
                item.productId,
                item.itemId,
                item.productSizeOptionId,
                item.changePrice
            )
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(
            ApplyBatchChangeObservableFunction(item)
        )
    }
}
