/*
 * Ends the loading state for the trade items list when an error event arrives and completes the
 * load-more event. It then hands a non-null error code, with its optional error data, to
 * ResultCodeManager along with the fragment's context.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

/**
 * 에러 데이터 observer
 */
class TradeItemsErrorObserver(private val fragment: TradeItemsFragment) :
    (Pair<Int?, ErrorData?>) -> Unit {

    override fun invoke(eventData: Pair<Int?, ErrorData?>) {
        fragment.dismissLoading()
        // 로딩 완료
        fragment.viewModel.loadMoreEvent.complete()

        // Without a context the error code is never handled, but loading has already been cleared
        // and load-more completed above.
        fragment.context?.let {
            // 에러 처리
            eventData.first?.let { errorCode ->
                ResultCodeManager.handleResultCode(
                    errorCode,
                    eventData.second,
                    it
                )
            }
        }
    }
}
