package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import androidx.core.util.Pair
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.TrackingManager

class SyralorLoginHandler(
    private val activity: SignInActivity
) : (Pair<String?, String?>) -> Unit {
    override fun invoke(snsLoginInfo: Pair<String?, String?>) {
        val snsType = snsLoginInfo.first
        val loginUrl = snsLoginInfo.second
        // Without a URL there is nothing to open, so loading is dismissed and the flow ends here.
        if (loginUrl.isNullOrEmpty()) {
            activity.dismissLoading()
            return
        }
        // Any other type with a URL does nothing here, and loading stays shown.
        if (snsType == "SYRALOR") {
            TrackingManager(activity).trackScreenView(
                "Login_M",
                "SignInActivity"
            )
            val webViewIntent = Intent(activity, WebViewActivity::class.java).apply {
                putExtra("KEY_URL", loginUrl)
                putExtra(
                    "KEY_NATIVE_HEADER_SUPPORTED",
                    1
                )
                putExtra(
                    "KEY_OPEN_STYLE",
                    1
                )
            }
            // The login result returns through syralorLoginForResult.
            activity.syralorLoginForResult.launch(webViewIntent)
        }
    }
}
