/*
 * Records the find-ID click, then opens FindIDActivity with plain startActivity, so no result
 * comes back to the sign-in screen.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.login.findid.FindIDActivity

class FindIdClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(
            activity,
            activity.getString(R.string.sign_in_find_id)
        )
        val intent = Intent(activity, FindIDActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if FindIDActivity is already in the task, the activities
        // above it are cleared rather than another copy being stacked over them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }
}
