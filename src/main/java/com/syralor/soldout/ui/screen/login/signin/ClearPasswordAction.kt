/*
 * Resets the view model's pendingData to an empty string each time it is invoked.
 */
package com.syralor.soldout.ui.screen.login.signin

class ClearPasswordAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.pendingData.value = ""
    }
}
