/*
 * Opens the password-change screen in its find-password mode and finishes the sign-in activity.
 * The Unit parameter only triggers the call.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwActivity

class FindPasswordHandler(
    private val activity: SignInActivity
) : (Unit) -> Unit {
    override fun invoke(findPasswordTrigger: Unit) {
        val intent = Intent(activity, AccountChangePwActivity::class.java)
        // CLEAR_TOP clears any activities above an existing instance of the target instead of
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(
            "KEY_CHANGE_PW_ACTION",
            "find_password"
        )
        activity.startActivity(intent)
        activity.finish()
    }
}
