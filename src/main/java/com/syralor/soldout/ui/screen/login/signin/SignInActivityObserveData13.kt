package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.NetworkManager

class SignInActivityObserveData13(val activity: SignInActivity):
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Same handling as SignInActivityObserveData1: hide loading, then show the network error
        // dialog.
        activity.dismissLoading()
        NetworkManager.showErrorDialog(NetworkManager(activity), SignInActivityObserveData13Instance)
    }
}
