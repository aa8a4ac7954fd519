package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.databinding.ActivitySignInBinding
import com.syralor.soldout.ui.screen.login.findid.FindIDActivity

class SignInActivityInitListener6(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(
            activity,
            (activity.viewDataBinding as ActivitySignInBinding).tvFindId.text.toString()
        )
        val intent = Intent(activity, FindIDActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Started without a result launcher, so nothing from the find-ID screen comes back here.
        activity.startActivity(intent)
    }
}
