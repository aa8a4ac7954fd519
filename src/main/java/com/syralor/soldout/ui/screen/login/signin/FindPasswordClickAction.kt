/*
 * Records the find-password click, then opens FindPWActivity through certificationForResult, the
 * same launcher UnchangedPasswordHandler uses, so that launcher's callback handles its result.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.login.findpw.FindPWActivity

class FindPasswordClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(
            activity,
            activity.getString(R.string.sign_in_find_pw)
        )
        val intent = Intent(activity, FindPWActivity::class.java)
        // SINGLE_TOP prevents a second instance only when FindPWActivity already sits at the top
        // of the task.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.certificationForResult.launch(intent)
    }
}
