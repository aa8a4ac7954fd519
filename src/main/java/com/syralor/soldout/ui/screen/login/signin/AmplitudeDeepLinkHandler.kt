/*
 * Logs a login-screen click event with the current benefit text, then hands the link to
 * DeepLinkManager. It is passed around as a (String?) -> Unit callback.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class AmplitudeDeepLinkHandler(
    private val activity: SignInActivity
) : (String?) -> Unit {
    override fun invoke(link: String?) {
        // The item_name value becomes null if benefitTextData has no value yet.
        AmplitudeManager.logClickEvent(
            mapOf(
                Pair("screen_name", "login"),
                Pair("item", "text"),
                Pair(
                    "item_name",
                    activity.viewModel.benefitTextData.value?.toString()
                )
            )
        )
        DeepLinkManager.handleDeepLink(activity, link)
    }
}
