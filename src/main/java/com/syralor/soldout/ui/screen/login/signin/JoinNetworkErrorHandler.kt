package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.NetworkManager

class JoinNetworkErrorHandler(val activity: SignInActivity):
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Same handling as SignInNetworkErrorHandler: hide loading, then show the network error
        // dialog.
        activity.dismissLoading()
        NetworkManager.showErrorDialog(NetworkManager(activity), JoinNetworkErrorDialogCallback)
    }
}
