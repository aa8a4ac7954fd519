package com.syralor.soldout.ui.screen.webview

import android.content.Intent
import androidx.core.util.Pair

class SnsLoginUrlResultObserver(private val activity: WebViewActivity) : (Pair<String?, String?>) -> Unit {
    override fun invoke(data: Pair<String?, String?>) {
        val url = data.second
        // Null or empty URL ends here with loading dismissed.
        if (url.isNullOrEmpty()) {
            activity.dismissLoading()
            return
        }
        // Only "SYRALOR" opens a login WebView for a result; other values do nothing and leave
        // loading shown.
        when (data.first) {
            "SYRALOR" -> {
                activity.syralorLoginForResult.launch(Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("KEY_URL", url)
                    putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                    putExtra("KEY_OPEN_STYLE", 1)
                })
            }

            else -> Unit
        }
   }
}
