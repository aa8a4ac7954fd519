/*
 * Runs one web-interface listener callback chosen by an integer task code, so that a single
 * Runnable type can carry any of the listener's requests. The secondary constructor drops its
 * string argument, so two tasks with the same code behave alike whatever string they were built
 * with.
 */
package com.syralor.soldout.ui.screen.webview

// java.lang.Runnable
class WebInterfaceTask(private val webInterface: WebViewActivity.WebInterface, private val taskType: Int) : Runnable {

    // 문자열 인자는 사용되지 않는다
    constructor(webInterface: WebViewActivity.WebInterface, argument: String, taskType: Int) : this(webInterface, taskType)

    override fun run() {
        // Codes 0 to 15 each map to one listener method, and every other value falls to
        // onPageFinished. For example, 4 calls onLogoutRequested, while 16 or -1 calls
        // onPageFinished.
        when (this.taskType) {
            0 -> this.webInterface.listener.onCloseRequested()
            1 -> this.webInterface.listener.onBackRequested()
            2 -> this.webInterface.listener.onReloadRequested()
            3 -> this.webInterface.listener.onLoginRequested()
            4 -> this.webInterface.listener.onLogoutRequested()
            5 -> this.webInterface.listener.onShareRequested()
            6 -> this.webInterface.listener.onSettingsRequested()
            7 -> this.webInterface.listener.onNotificationSettingRequested()
            8 -> this.webInterface.listener.onWithdrawRequested()
            9 -> this.webInterface.listener.onCameraRequested()
            10 -> this.webInterface.listener.onAlbumRequested()
            11 -> this.webInterface.listener.onAddressRequested()
            12 -> this.webInterface.listener.onHomeRequested()
            13 -> this.webInterface.listener.onRefreshTokenRequested()
            14 -> this.webInterface.listener.onLoadingShown()
            15 -> this.webInterface.listener.onLoadingHidden()
            else -> this.webInterface.listener.onPageFinished()
        }
    }
}
