/*
 * Runs when the join-completed dialog's positive button is pressed: follows the message's deep
 * link if there is one, then always finishes the sign-in activity.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.domain.model.account.JoinCompletedMessage
import com.syralor.soldout.utils.DeepLinkManager

class JoinCompletedDialogCallback(val message: JoinCompletedMessage?, val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        // A null message or a null or empty deepLink skips navigation.
        if (!message?.deepLink.isNullOrEmpty()) {
            DeepLinkManager.handleDeepLink(activity, message?.deepLink)
        }
        activity.finish()
    }
}
