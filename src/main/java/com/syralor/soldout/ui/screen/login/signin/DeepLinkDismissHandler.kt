/*
 * Routes a deep link through DeepLinkManager, and only then dismisses the sign-in screen's loading
 * indicator.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.DeepLinkManager

class DeepLinkDismissHandler(
    private val activity: SignInActivity
) : (String?) -> Unit {
    override fun invoke(deepLink: String?) {
        DeepLinkManager.handleDeepLink(activity, deepLink)
        activity.dismissLoading()
    }
}
