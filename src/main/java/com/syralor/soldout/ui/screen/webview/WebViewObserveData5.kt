package com.syralor.soldout.ui.screen.webview

import org.json.JSONObject

class WebViewObserveData5(private val activity: WebViewActivity) : (String) -> Unit {
    override fun invoke(state: String) {
        activity.dismissLoading()
        val json = JSONObject().apply {
            put("result", "success")
        }
        // The page receives the string {"result":"success"} in single quotes; the state argument
        // is unused.
        activity.webView.evaluateJavascript("callbackSnsLogin('$json')", null)
    }
}
