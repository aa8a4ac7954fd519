/*
 * Error observer: it ends the loading state, then passes the result code and error data to
 * ResultCodeManager with a retry callback that reloads the list.
 */
package com.syralor.soldout.ui.screen.history.items

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

class ObserveDataError(private val fragment: HistoryListFragment) : (Pair<Int?, ErrorData?>) -> Unit {
    override fun invoke(it: Pair<Int?, ErrorData?>) {
        fragment.stopLoading(true)
        // Nothing is handled when the fragment is detached or the pair carries no code.
        fragment.context?.let { context ->
            it.first?.let { code ->
                ResultCodeManager.handleResultCode(code, it.second, context,
                    ObserveDataRetry(fragment)::invoke)
            }
        }
    }
}
