/*
 * Reacts to an error event that carries an optional result code and error data: loading is
 * dismissed and shimmers are stopped first, then the code, the data and a toast-refresh action go
 * to ResultCodeManager.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class SearchResultGoodsErrorEventObserver(private val fragment: SearchResultGoodsFragment) : (Pair<Int?, ErrorData>) -> Unit {
    override fun invoke(errorDataPair: Pair<Int?, ErrorData>) {
        fragment.apply {
            dismissLoading()
            stopShimmers()
            // With no context or a null result code, only the loading and shimmer cleanup takes
            // place.
            context?.run {
                errorDataPair.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(
                        resultCode = resultCode,
                        errorData = errorDataPair.second,
                        context = this,
                        action = SearchResultGoodsErrorEventAction(fragment)
                    )
                }
            }
        }
    }
}
