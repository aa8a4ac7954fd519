/*
 * When invoked, opens UnchangedPwActivity and passes it the view model customer's name under
 * UNCHANGED_PW_NAME.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwActivity

class UnchangedPasswordHandler(val activity: SignInActivity):
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The result comes back through certificationForResult, whose RESULT_OK completes sign-in.
        val intent = Intent(activity, UnchangedPwActivity::class.java)
        // CLEAR_TOP clears any activities above an existing UnchangedPwActivity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val customer = activity.viewModel.customer
        // With a null customer, the extra is still written, with a null value.
        intent.putExtra("UNCHANGED_PW_NAME", customer?.name)
        activity.certificationForResult.launch(intent)
    }
}
