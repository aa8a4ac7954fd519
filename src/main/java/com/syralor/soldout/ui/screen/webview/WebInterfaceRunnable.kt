/*
 * Runs one script bridge call as a Runnable that can be posted to a handler or executor, and
 * forwards the stored payload to the matching method of the web interface's listener. Codes 0 to
 * 23 each map to one listener method, and any other code falls through to receiveMessage.
 */
package com.syralor.soldout.ui.screen.webview

/**
 * Forwards a script bridge call to the web interface's listener; [taskId] picks the handler.
 */
class WebInterfaceRunnable(
    val webInterface: WebViewActivity.WebInterface,
    val payload: String?,
    val taskId: Int
) : Runnable {

    override fun run() {
        // Example: taskId 5 with payload "Home" calls setPageTitle("Home"), while taskId 99 calls
        // receiveMessage("Home").
        when (taskId) {
            0 -> webInterface.listener.closeWebView(payload)
            // A null payload here throws NullPointerException instead of reaching showToast, and
            // the same holds for showAlert below.
            1 -> webInterface.listener.showToast(payload!!)
            2 -> webInterface.listener.openExternalBrowser(payload)
            3 -> webInterface.listener.openDeepLink(payload)
            4 -> webInterface.listener.shareContent(payload)
            5 -> webInterface.listener.setPageTitle(payload)
            6 -> webInterface.listener.requestLogin(payload)
            7 -> webInterface.listener.requestLogout(payload)
            8 -> webInterface.listener.showAlert(payload!!)
            9 -> webInterface.listener.copyToClipboard(payload)
            10 -> webInterface.listener.sendAnalyticsEvent(payload)
            11 -> webInterface.listener.openCamera(payload)
            12 -> webInterface.listener.openAlbum(payload)
            13 -> webInterface.listener.updateUserInfo(payload)
            14 -> webInterface.listener.refreshPage(payload)
            15 -> webInterface.listener.goBack(payload)
            16 -> webInterface.listener.openNewWindow(payload)
            17 -> webInterface.listener.setHeaderVisibility(payload)
            18 -> webInterface.listener.callPhone(payload)
            19 -> webInterface.listener.requestPayment(payload)
            20 -> webInterface.listener.saveImage(payload)
            21 -> webInterface.listener.openSettings(payload)
            22 -> webInterface.listener.updatePushConsent(payload)
            23 -> webInterface.listener.trackScreen(payload)
            else -> webInterface.listener.receiveMessage(payload)
        }
    }
}
