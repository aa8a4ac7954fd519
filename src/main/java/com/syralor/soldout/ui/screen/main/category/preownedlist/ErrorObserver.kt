/*
 * Handles an error emission by stopping the shimmer in its error state and passing any result
 * code, with its error data, to ResultCodeManager.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class ErrorObserver(
    private val fragment: PreownedListFragment,
) : (Pair<Int?, ErrorData?>) -> Unit {
    override fun invoke(pair: Pair<Int?, ErrorData?>) {
        fragment.stopShimmer(true)
        // A fragment without a context gets no result-code handling.
        val context = fragment.context ?: return
        pair.first?.let { code ->
            ResultCodeManager.handleResultCode(code, pair.second, context)
        }
    }
}
