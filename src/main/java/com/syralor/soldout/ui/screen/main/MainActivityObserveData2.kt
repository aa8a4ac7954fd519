package com.syralor.soldout.ui.screen.main

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

private class MainActivityObserveData2(
    private val activity: MainActivity
) : (Pair<Int?, ErrorData<Any?>?>) -> Unit {
    override fun invoke(pair: Pair<Int?, ErrorData<Any?>?>) {
        // A null code is ignored; the error body is passed on even when null.
        pair.first?.let { code ->
            ResultCodeManager.handleResultCode(code, pair.second, activity)
        }
    }
}
