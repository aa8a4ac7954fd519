/*
 * Tracks the sign-up click using the button's current label, then opens JoinActivity through
 * loginResultLauncher so the join result returns to the sign-in screen.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.ui.screen.login.join.JoinActivity

class SignUpClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(
            activity,
            activity.viewDataBinding.btnSignUp.text.toString()
        )
        val intent = Intent(activity, JoinActivity::class.java)
        // If JoinActivity is already in the task, CLEAR_TOP clears the activities above it instead
        // of stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.loginResultLauncher.launch(intent)
    }
}
