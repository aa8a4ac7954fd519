package com.syralor.soldout.ui.screen.webview

import org.json.JSONObject

class SnsMineResultObserver(private val activity: WebViewActivity) : (String) -> Unit {
    override fun invoke(snsId: String) {
        activity.dismissLoading()
        val json = JSONObject().apply {
            put("result", "success")
        }
        // The page receives the string {"result":"success"} in single quotes; the snsId argument
        // is unused.
        activity.webView.evaluateJavascript("callbackSnsLogin('$json')", null)
    }
}
