/*
 * Takes an SNS type and a login URL. With no URL, it only dismisses loading. For SYRALOR, it logs
 * a screen view and opens the URL in a web view launched through syralorLoginForResult.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.core.util.Pair
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager

class SyralorLoginHandler(
    private val activity: SignInActivity
) : (Pair<String?, String?>) -> Unit {
    override fun invoke(snsLoginInfo: Pair<String?, String?>) {
        val snsType = snsLoginInfo.first
        val loginUrl = snsLoginInfo.second
        if (loginUrl.isNullOrEmpty()) {
            activity.dismissLoading()
            return
        }
        // Other types with a non-empty URL get no action at all, not even a loading dismissal.
        if (snsType == "SYRALOR") {
            TrackingManager(activity).trackScreenView(
                "Login_M",
                "SignInActivity"
            )
            val webViewIntent = DeepLinkManager.webViewIntent(activity, loginUrl, openStyle = 1, nativeHeader = 1)
            // The login result returns through syralorLoginForResult.
            activity.syralorLoginForResult.launch(webViewIntent)
        }
    }
}
