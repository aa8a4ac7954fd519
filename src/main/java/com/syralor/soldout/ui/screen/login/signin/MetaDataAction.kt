/*
 * No-argument callback that forwards to the activity's requestMetaData.
 */
package com.syralor.soldout.ui.screen.login.signin

class MetaDataAction(
    private val activity: SignInActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestMetaData()
    }
}
