/*
 * Callback that passes a possibly null deep link to DeepLinkManager, using the sign-in activity as
 * context.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.DeepLinkManager

class OpenDeepLinkHandler(
    private val activity: SignInActivity
) : (String?) -> Unit {
    override fun invoke(deepLink: String?) {
        DeepLinkManager.handleDeepLink(activity, deepLink)
    }
}
