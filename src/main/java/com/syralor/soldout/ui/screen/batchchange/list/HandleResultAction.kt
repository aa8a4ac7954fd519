/*
 * Handles a pair of result code and error by first posting a BatchChangeListRunnable with code 0
 * to the list view, then passing code and error to ResultCodeManager.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class HandleResultAction(
    private val activity: BatchChangeListActivity
) : (Pair<Int?, ErrorData?>) -> Unit {

    override fun invoke(result: Pair<Int?, ErrorData?>) {
        activity.binding.rvBatchChange.post(BatchChangeListRunnable(activity, 0))
        // A null code skips result handling entirely, even when an error is present.
        result.first?.apply {
            ResultCodeManager.handleResultCode(this, result.second, activity)
        }
    }
}
