/*
 * Plain WebViewClient subclass with no overrides, so default page loading applies.
 */
package com.syralor.soldout.ui.screen.webview

import android.webkit.WebViewClient

class PopupWebViewClient : WebViewClient()
