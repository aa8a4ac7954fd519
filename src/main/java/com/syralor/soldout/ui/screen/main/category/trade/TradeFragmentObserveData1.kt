package com.syralor.soldout.ui.screen.main.category.trade

import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class TradeFragmentObserveData1 (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The payload must be a Pair of result code and error data; any other type throws
        // ClassCastException.
        val (errorCode, error) = p1 as Pair<*, *>
        fragment.hideCategoryShimmer()
        fragment.showFilter()
        fragment.stopKeywordListShimmer({ TradeFragmentObserveData1Action() }, true)
        fragment.showContent()

        // Result codes are handled only while a context exists and the code is non-null.
        fragment.context?.let { fragment ->
            (errorCode as Int?)?.let {
                val domainError = error as ErrorData?
                ResultCodeManager.handleResultCode(
                    code = it, data = domainError,
                    context = fragment
                )
            }
        }
        return Unit
    }
}
