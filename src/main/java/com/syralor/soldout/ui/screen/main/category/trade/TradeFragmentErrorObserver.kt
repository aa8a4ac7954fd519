/*
 * Handles an error event for the trade screen. It first settles the loading UI by hiding the
 * category shimmer, showing the filter, stopping the keyword shimmer and revealing content. It
 * then passes the error code and payload to ResultCodeManager.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class TradeFragmentErrorObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(errorPair: Any?): Any? {
        // The payload must be an androidx Pair holding (Int? code, ErrorData? data); any other
        // type throws ClassCastException.
        val (errorCode, error) = errorPair as Pair<*, *>
        fragment.hideCategoryShimmer()
        fragment.showFilter()
        // The lambda only runs the no-op error action, and true is passed as the empty flag.
        fragment.stopKeywordListShimmer({ TradeErrorShimmerDoneAction() }, true)
        fragment.showContent()

        // If there is no context or the code is null, result handling is skipped, but the UI reset
        // above has still run.
        fragment.context?.let { context ->
            (errorCode as Int?)?.let {
                ResultCodeManager.handleResultCode(
                    code = it, data = error as ErrorData?,
                    context = context
                )
            }
        }
        return Unit
    }
}
