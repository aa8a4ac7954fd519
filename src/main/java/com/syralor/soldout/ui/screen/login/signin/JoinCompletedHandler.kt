/*
 * Finishes the join path once joining succeeds: hides loading, records the sign-up, broadcasts a
 * logged-in LoginStateEvent, saves the sign-in type and flags the first run after sign-up.
 * RESULT_OK with joinWebDialog is set before any branch, so every exit carries it. The handler
 * then takes one of three exits: follow joinBenefit's deep link and finish, finish at once, or
 * show a CommonDialog whose JoinCompletedDialogCallback follows the message's deep link and then
 * finishes.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.app.Activity
import android.content.Intent
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.account.JoinCompletedMessage
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import org.greenrobot.eventbus.EventBus

class JoinCompletedHandler(val activity: SignInActivity):
    Function1<JoinCompletedMessage?, Unit> {
    override fun invoke(message: JoinCompletedMessage?) {
        activity.dismissLoading()

        // The sign-up is recorded with UserInfoManager.loginId as it already stands, because this
        // handler never sets that value.
        TrackingManager(activity)
            .trackSignUp(activity.joinViewModel.loginType, UserInfoManager.loginId, null)

        EventBus.getDefault().post(LoginStateEvent(true))

        // The sign-in type is saved only when joinViewModel.loginType is non-null.
        activity.joinViewModel.loginType?.let { signInType ->
            CommonUtils.saveSignInType(
                activity,
                signInType
            )
        }
        PreferenceUtils.putBooleanPreference(activity, "IS_FIRST_RUN_AFTER_SIGN_UP", true)

        val resultIntent = Intent()
        resultIntent.putExtra("KEY_LOGIN_WITH_CALLBACK_DATA", activity.joinViewModel.joinWebDialog)
        activity.setResult(Activity.RESULT_OK, resultIntent)

        // The benefit deep link takes priority over the message, so in that case the dialog is
        // never built.
        if (activity.joinViewModel.joinBenefit?.deepLink?.isNotEmpty() == true) {
            DeepLinkManager.handleDeepLink(activity, activity.joinViewModel.joinBenefit?.deepLink, null)
            activity.finish()
        } else {
            // When title and subtitle are both null or empty there is nothing to show, so the
            // activity finishes at once. For example, a title of "" with a null subTitle finishes.
            if (message?.title.isNullOrEmpty() && message?.subTitle.isNullOrEmpty()) {
                activity.finish()
            } else {
                val dialog = CommonDialog.newInstance(
                    title = message?.title ?: "",
                    description = message?.subTitle ?: "",
                    positive = message?.buttonName ?: activity.getString(R.string.confirm),
                    onPositiveClick = JoinCompletedDialogCallback(message, activity)
                )
                // The dialog is shown only on a live activity. If the activity is finishing or
                // destroyed, it finishes instead, so the flow still ends.
                if (!dialog.isAdded && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.show(activity.supportFragmentManager, "JoinBySnsCompletedInSignInDialog")
                } else {
                    activity.finish()
                }
            }
        }
    }
}
