/*
 * Passes the pair's Int result code, and the second value when it is ErrorData, to
 * ResultCodeManager; if the first value is not an Int, nothing happens.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class MainActivityErrorEventObserver(
    private val activity: MainActivity
) : (androidx.core.util.Pair<*, *>) -> Unit {
    override fun invoke(pair: androidx.core.util.Pair<*, *>) {
        (pair.first as? Int)?.let { code ->
            ResultCodeManager.handleResultCode(code, pair.second as? ErrorData, activity)
        }
    }
}
