/*
 * Empties the login ID by writing an empty string to the view model's loginIdData.
 */
package com.syralor.soldout.ui.screen.login.signin

class ClearLoginIdAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.loginIdData.value = ""
    }
}
