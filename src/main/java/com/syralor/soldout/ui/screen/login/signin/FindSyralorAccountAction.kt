/*
 * No-argument callback that forwards to the activity's requestFindSyralorAccount.
 */
package com.syralor.soldout.ui.screen.login.signin

class FindSyralorAccountAction(
    private val activity: SignInActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestFindSyralorAccount()
    }
}
