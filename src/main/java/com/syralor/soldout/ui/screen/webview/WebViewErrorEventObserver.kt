/*
 * Hides loading when a WebView request fails and passes the result code and error data to
 * ResultCodeManager.
 */
package com.syralor.soldout.ui.screen.webview

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

class WebViewErrorEventObserver(private val activity: WebViewActivity) : (Pair<Int?, ErrorData?>) -> Unit {
    override fun invoke(result: Pair<Int?, ErrorData?>) {
        activity.dismissLoading()
        // A null code skips handling entirely.
        result.first?.let { ResultCodeManager.handleResultCode(it, result.second, activity) }
    }
}
