package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwActivity

class SignInActivityObserveData10(val activity: SignInActivity):
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The result comes back through certificationForResult, whose RESULT_OK completes sign-in.
        val launcher = activity.certificationForResult
        val intent = Intent(activity, UnchangedPwActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val customer = (activity.viewModel as SignInViewModel).customer
        // If customer is null, the name extra is stored as null.
        intent.putExtra("UNCHANGED_PW_NAME", customer?.name)
        launcher.launch(intent)
    }
}
