/*
 * Records the find-account click under its title string, then hands control to the activity's
 * requestFindSyralorAccount to carry on the flow.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.R

class FindAccountClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(activity, activity.getString(R.string.sign_in_find_account_title))
        activity.requestFindSyralorAccount()
    }
}
