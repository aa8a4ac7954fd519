/*
 * Unpacks an androidx Pair of result code and error data and passes both to ResultCodeManager; a
 * null code skips handling entirely.
 */
package com.syralor.soldout.ui.screen.productfilter

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

class ProductFilterErrorObserver(private val activity: ProductFilterActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val triple = p1 as Pair<*, *>
        (triple.first as Int?)?.let {
            ResultCodeManager.handleResultCode(it, triple.second as ErrorData?, activity)
        }
    }
}
