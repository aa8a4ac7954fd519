package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.manager.LoginManager

/**
 * Runs Toss sign-in. On success it sets the login type, shows loading and sends the authorization
 * code for an SNS check. On failure it reports through handleSnsSignInFailure.
 */
internal suspend fun signInWithTossFlow(
    activity: SignInActivity,
    provider: String
) {
    // If signInWithToss returns null, neither branch runs.
    LoginManager.signInWithToss(activity, "AUTO_SELECT")?.onSuccess { authorizationCode ->
        activity.joinViewModel.setupLoginType("TOSS")
        activity.showLoading()
        activity.viewModel.checkSnsData(
            provider = "TOSS",
            code = authorizationCode,
            redirectUrl = "tossYOUR_TOSS_CLIENT_ID://oauth",
        )
    }?.onFailure {
        activity.handleSnsSignInFailure(provider)
    }
}
