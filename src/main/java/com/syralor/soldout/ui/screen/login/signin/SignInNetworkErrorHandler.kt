/*
 * On a sign-in network failure, hides the loading indicator, then shows NetworkManager's error
 * dialog with a callback that does nothing.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.NetworkManager

class SignInNetworkErrorHandler(val activity: SignInActivity):
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.dismissLoading()
        NetworkManager.showErrorDialog(NetworkManager(activity), SignInNetworkErrorDialogCallback)
    }
}
