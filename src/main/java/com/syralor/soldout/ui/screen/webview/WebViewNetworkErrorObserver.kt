/*
 * On a network failure, hides loading and shows the network error dialog with a no-op callback.
 */
package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.utils.NetworkManager

class WebViewNetworkErrorObserver(private val activity: WebViewActivity) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        activity.dismissLoading()
        NetworkManager.showErrorDialog(NetworkManager(activity), empty)
    }
}
