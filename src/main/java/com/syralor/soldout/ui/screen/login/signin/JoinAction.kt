/*
 * No-argument callback that calls requestJoin with the join URL fixed at construction, which may
 * be null.
 */
package com.syralor.soldout.ui.screen.login.signin

class JoinAction(
    private val activity: SignInActivity,
    private val joinUrl: String?
) : () -> Unit {
    override fun invoke() {
        activity.requestJoin(joinUrl)
    }
}
