/*
 * Chrome client for a popup WebView that, when the page closes its window, dismisses the
 * activity's popup dialog and destroys both WebViews.
 */
package com.syralor.soldout.ui.screen.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class PopupWindowChromeClient(
    private val webView: WebView,
    private val activity: WebViewActivity
) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        
        // 1. 열려있던 팝업 다이얼로그 닫기
        activity.popupDialog?.dismiss()
        
        // 2. WebView 자원 해제
        webView.destroy()
        window?.destroy()
    }
}
